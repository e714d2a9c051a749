package com.jalronor.model;

import com.base.model.FriendBean;
import java.util.List;

/**
 * A batch of match cards, and the uid to ask for the next batch from.
 */
public class MatchUser {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int next;
        private List<FriendBean> data;

        public int getNext() {
            return next;
        }

        public List<FriendBean> getData() {
            return data;
        }
    }
}
