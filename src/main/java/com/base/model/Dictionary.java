/*
 * Serializable holder of the dictionary answer: a success flag, a message, and a list of entries,
 * each a name with its value and desc.
 */
package com.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * The server's dictionary: named texts and settings (agreements, tag lists...).
 */
public class Dictionary implements Serializable {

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
     * This class must stay Serializable, because serializing a Dictionary writes every entry in
     * data.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String value;
        private String desc;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }
}
