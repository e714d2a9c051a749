package com.jalronor.model;

/**
 * The sign-in calendar of this month; the screens read its days from the raw JSON.
 */
public class SignIn {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
