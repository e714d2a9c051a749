package com.base.model;

/**
 * An answer whose data has the type that the caller names, e.g. ResultClient<List<FriendBean>>.
 */
public class ResultClient<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
