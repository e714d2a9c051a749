/*
 * Holds a gift list response: a success flag, a message and a list of DataBean entries. Each entry
 * carries its own id, name, icon, score and num, plus a nested GiftBean with the same four fields
 * as the entry minus num.
 */
package com.callador;

import java.util.List;

/**
 * Gifts: those of the gift shop (score in coins), or the gifts the user owns (num pieces of
 * gift).
 */
public class GiftData {

    private boolean success;
    private String msg;
    /**
     * Has no initializer, so getData returns null until the list is filled; callers must check for
     * it.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String icon;
        private int score;
        private int num;
        private GiftBean gift;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getScore() {
            return score;
        }

        public int getNum() {
            return num;
        }

        /**
         * The only setter in this file, so num is the one DataBean value a caller can change after
         * the object is filled. The other private fields can only be set through field access.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public GiftBean getGift() {
            return gift;
        }
    }

    public static class GiftBean {

        private int id;
        private String name;
        private String icon;
        private int score;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getScore() {
            return score;
        }
    }
}
