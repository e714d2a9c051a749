/*
 * A response with a success flag, a message and a list of items. The same item type serves both
 * the shop and the user's bag, where upids matters; the other fields describe the item itself.
 */
package com.jalronor.model;

import java.util.List;

/**
 * Shop items, and the user's bags of items, where upids holds the ids of the user's unused
 * pieces of that item.
 */
public class Product {

    private boolean success;
    private String msg;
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
        private String desc;
        private String icon;
        /**
         * The item's price, kept as a whole number.
         */
        private int money;
        /**
         * Labels shown with the item.
         */
        private List<String> tags;
        /**
         * Ids of the single pieces the user owns, as opposed to id, which is the item type.
         */
        private List<Integer> upids;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getMoney() {
            return money;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<Integer> getUpids() {
            return upids;
        }
    }
}
