/*
 * A response with a success flag, a message and day groups of users. Only the day group is
 * Serializable, so a group can be passed on alone, but the outer response cannot.
 */
package com.jalronor.model;

import com.base.model.FriendBean;
import java.io.Serializable;
import java.util.List;

/**
 * The users who liked the user (or whom the user liked), grouped by day.
 */
public class FocusFansTimeInfos {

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
     * Serializing a group also serializes its users list, so FriendBean must be serializable as
     * well.
     */
    public static class DataBean implements Serializable {

        /**
         * A day label kept as text, while lastCtime is a numeric time.
         */
        private String time;
        private long lastCtime;
        private List<FriendBean> users;

        public String getTime() {
            return time;
        }

        public long getLastCtime() {
            return lastCtime;
        }

        public List<FriendBean> getUsers() {
            return users;
        }
    }
}
