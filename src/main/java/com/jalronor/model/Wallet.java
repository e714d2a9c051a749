package com.jalronor.model;

/**
 * A line of the user's bills: the coins (money) or earnings (gain) it added or took.
 */
public class Wallet {

    private String detail;
    private long ctime;
    private int money;
    private int gain;

    public String getDetail() {
        return detail;
    }

    public long getCtime() {
        return ctime;
    }

    public int getMoney() {
        return money;
    }

    public int getGain() {
        return gain;
    }
}
