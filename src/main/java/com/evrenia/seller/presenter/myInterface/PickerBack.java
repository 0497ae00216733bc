package com.evrenia.seller.presenter.myInterface;

public interface PickerBack {
    /**
     * The selected text together with its index.
     */
    void optionsBack(String res, int options);

    void optionsBack(String res, int options, int type);

    void optionsTimeBack(long date);

    /**
     * The selected time, with a type telling which picker sent it.
     */
    void optionsTimeBack(long date, int type);

    void optionCancel(int type);
}
