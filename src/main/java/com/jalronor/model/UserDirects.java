package com.jalronor.model;

import java.util.List;

/**
 * The newest message of each message category, with its unread count.
 */
public class UserDirects {

    private boolean success;
    private String msg;
    private List<SystemMessage> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<SystemMessage> getData() {
        return data;
    }
}
