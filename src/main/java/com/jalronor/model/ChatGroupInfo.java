package com.jalronor.model;

/**
 * One guild, or no data when the user is in none.
 */
public class ChatGroupInfo {

    private boolean success;
    private String msg;
    private ChatGroup data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public ChatGroup getData() {
        return data;
    }
}
