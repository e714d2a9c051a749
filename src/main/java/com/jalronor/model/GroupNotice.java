package com.jalronor.model;

import com.base.model.FriendBean;

/**
 * A notice posted in a guild.
 */
public class GroupNotice {

    private FriendBean user;
    private String content;

    public FriendBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }
}
