/*
 * A read-only response envelope: a success flag, a message and a list of entries, each pairing an
 * int id with a FriendBean user. No field here has a setter or constructor.
 */
package com.jalronor.model;

import com.base.model.FriendBean;
import java.util.List;

/**
 * The requests to join a guild that wait for its master.
 */
public class WaitList {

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

    public static class DataBean {

        private int id;
        private FriendBean user;

        public int getId() {
            return id;
        }

        public FriendBean getUser() {
            return user;
        }
    }
}
