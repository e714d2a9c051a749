package com.jalronor.model;

import com.base.model.FriendBean;
import com.base.model.Pager;

/**
 * One page of the user's visitors: each visit with its visitor, first (ctime) and last (utime)
 * visit time.
 */
public class BrowsePager extends Pager<BrowsePager.DataBean> {

    public static class DataBean {

        private int uid;
        private FriendBean user;
        private long ctime;
        private long utime;

        public int getUid() {
            return uid;
        }

        public FriendBean getUser() {
            return user;
        }

        public long getCtime() {
            return ctime;
        }

        public long getUtime() {
            return utime;
        }
    }
}
