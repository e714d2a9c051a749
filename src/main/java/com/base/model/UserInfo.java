package com.base.model;

import java.io.Serializable;

/**
 * The answer that carries a user (login, registration, profile loads); the logged-in user is kept
 * as one of these.
 */
public class UserInfo implements Serializable {

    private boolean success;
    private String msg;
    private FriendBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public FriendBean getData() {
        return data;
    }
}
