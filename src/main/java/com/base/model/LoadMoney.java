/*
 * Holds the wallet answer: a success flag, a message, and in data the coin and earning counts as
 * ints.
 */
package com.base.model;

/**
 * The wallet of the user: coins (money) and earnings (gain).
 */
public class LoadMoney {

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

        private int money;
        private int gain;

        public int getMoney() {
            return money;
        }

        public int getGain() {
            return gain;
        }

        /**
         * Only gain has a setter; money changes only when a new answer arrives.
         */
        public void setGain(int gain) {
            this.gain = gain;
        }
    }
}
