/*
 * A response holding a success flag, a message and a guild's notices, each giving the posting user
 * and the text.
 */
package com.jalronor.model;

import java.util.List;

/**
 * The latest notices of a guild.
 */
public class GroupNoticeList {

    private boolean success;
    private String msg;
    private List<GroupNotice> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<GroupNotice> getData() {
        return data;
    }
}
