package com.evrenia.seller.mode.bean;

/**
 * The latest app version.
 */
public class Version {
    /**
     * An int, so versions compare numerically rather than as text.
     */
    private int version_code;
    private String uri;

    public int getVersion_code() {
        return version_code;
    }

    public String getUri() {
        return uri;
    }
}
