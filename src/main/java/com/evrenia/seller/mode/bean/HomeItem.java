package com.evrenia.seller.mode.bean;

/**
 * A menu entry of the seller home grid.
 */
public class HomeItem {
    private String name;
    /**
     * Values are set once in the constructor and have no setters.
     */
    private int icon;

    public HomeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
