package com.jalronor.model;

import java.util.List;

/**
 * Daily tasks (eventTypeId 1 sign-in, 2 feeding, 3 matching, 20 and 21 guild chat, 22 monster
 * siege) and how often each was rewarded.
 */
public class TaskInfos {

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

        private int eventTypeId;
        private int rewardTimes;

        public int getEventTypeId() {
            return eventTypeId;
        }

        public int getRewardTimes() {
            return rewardTimes;
        }
    }
}
