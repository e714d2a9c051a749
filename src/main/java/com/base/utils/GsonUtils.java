/*
 * Converts objects to and from JSON through one shared Gson instance, which Gson supports using
 * across threads.
 */
package com.base.utils;

import com.google.gson.Gson;

/**
 * Json 与实体对象互转
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
