/*
 * A response with a success flag, a message and a short list of visitors, each given as a user id
 * and that user's data.
 */
package com.jalronor.model;

import com.base.model.FriendBean;
import java.util.List;

/**
 * The latest visitors of the user, shown as a row of icons.
 */
public class TopBrowse {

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
     * One visitor: uid and the user details, kept side by side as the response gives them.
     */
    public static class DataBean {

        private int uid;
        private FriendBean user;

        public int getUid() {
            return uid;
        }

        public FriendBean getUser() {
            return user;
        }
    }
}
