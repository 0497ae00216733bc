package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * A shop's promotions: full reduction, gift and discount.
 */
public class StoreActivity {
    /**
     * Each list holds one promotion kind: type0 full reduction, type1 gift, type2 discount. A kind
     * missing from the JSON stays null, not empty.
     */
    private List<Type0Bean> type0;
    private List<Type1Bean> type1;
    private List<Type2Bean> type2;

    public List<Type0Bean> getType0() {
        return type0;
    }

    public void setType0(List<Type0Bean> type0) {
        this.type0 = type0;
    }

    public List<Type1Bean> getType1() {
        return type1;
    }

    public void setType1(List<Type1Bean> type1) {
        this.type1 = type1;
    }

    public List<Type2Bean> getType2() {
        return type2;
    }

    /** A full-reduction rule; prom_id 0 means not saved yet. */
    public static class Type0Bean {
        /**
         * prom_id has no setter, so its value comes from parsed JSON. A rule built locally keeps 0
         * until the server assigns one.
         */
        private int prom_id;
        private int shop_id;
        /**
         * type has only a setter. The caller marks the kind before sending, since Gson serializes
         * private fields too.
         */
        private int type;
        private int status;
        private String title;
        /**
         * condition and money are whole ints, so amounts with a fractional part cannot be held
         * here.
         */
        private int condition;
        private int money;
        private String start_time;
        private String end_time;

        public int getProm_id() {
            return prom_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /** The gift promotion. */
    public static class Type1Bean {
        /**
         * Built and sent like Type0Bean. prom_id has no accessor here, so it changes only through
         * Gson.
         */
        private int prom_id;
        private int shop_id;
        private int type;
        private int status;
        private String title;
        private int condition;
        private int money;

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }

    /** The discount promotion (shown only). */
    public static class Type2Bean {
        /**
         * A double, unlike the int money of the other kinds, so fractional values survive parsing.
         */
        private double money;

        public double getMoney() {
            return money;
        }
    }
}
