package com.base.model;

/**
 * The plain answer of the app's server: {"success":..,"msg":..,"data":..}. Gson fills numbers in
 * data as Double.
 */
public class BaseData {

    private boolean success;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
