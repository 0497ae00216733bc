package com.evrenia.seller.mode.bean;

/**
 * Comment counts per tab and one page of comments.
 */
public class Evaluation {
    /**
     * comment and count may each be null; check both.
     */
    private Comment comment;
    private Count count;

    public Comment getComment() {
        return comment;
    }

    public Count getCount() {
        return count;
    }

    /** Paged comment list; data holds the rows. */
    public static class Comment {
        /**
         * Typed as Object, so callers must convert data to the row type themselves.
         */
        private Object data;

        public Object getData() {
            return data;
        }
    }

    public static class Count {
        /**
         * All four counts default to 0 when absent.
         */
        private int pending;
        private int good;
        private int medium;
        private int bad;

        public int getPending() {
            return pending;
        }

        public int getGood() {
            return good;
        }

        public int getMedium() {
            return medium;
        }

        public int getBad() {
            return bad;
        }
    }
}
