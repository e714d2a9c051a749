/*
 * Serializable holder of a dress list answer: a success flag, a message, and a list of items. Each
 * item has an id, name, desc and url, plus the int flags dressTarget, use and buy. The class has
 * getters only.
 */
package com.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * Dress items: those a user owns (use = 1 when worn) and those a post can show.
 */
public class UserDressList implements Serializable {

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

    /**
     * The item class is also Serializable, because serializing the list writes each item. use and
     * buy are ints, so 0 is both their default and their value when unset.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String desc;
        private String url;
        private int dressTarget;
        private int use;
        private int buy;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public int getDressTarget() {
            return dressTarget;
        }

        public int getUse() {
            return use;
        }

        public int getBuy() {
            return buy;
        }
    }
}
