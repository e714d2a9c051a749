/*
 * A response holding a success flag, a message and a list of guilds; there are no setters, so the
 * fields are only filled from outside.
 */
package com.jalronor.model;

import java.util.List;

/**
 * Guilds to join.
 */
public class ChatGroupList {

    private boolean success;
    private String msg;
    private List<ChatGroup> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChatGroup> getData() {
        return data;
    }
}
