package com.evrenia.seller.mode.bean;

/**
 * A campus or area of the manager.
 */
public class ManagerArea {
    private int area_id;
    private String address;
    /**
     * type has no setter, unlike area_id and address.
     */
    private int type;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }
}
