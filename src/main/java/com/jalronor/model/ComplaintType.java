/*
 * A response holding a success flag, a message and the list of report reasons, each given as an id
 * and a text.
 */
package com.jalronor.model;

import java.util.List;

/**
 * The reasons a user can choose when reporting.
 */
public class ComplaintType {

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
     * id is what identifies the chosen reason, and content is the text shown for it.
     */
    public static class DataBean {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
