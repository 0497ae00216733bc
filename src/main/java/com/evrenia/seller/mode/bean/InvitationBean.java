package com.evrenia.seller.mode.bean;

/**
 * Whether the invite entry is shown.
 */
public class InvitationBean {
    /**
     * Defaults to false, so the entry stays hidden when the field is unset.
     */
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
