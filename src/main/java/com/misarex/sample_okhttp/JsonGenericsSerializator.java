/*
 * Implements IGenericsSerializator with one shared Gson, so a GenericsCallback can turn a JSON
 * body into any reflected type, generics included.
 */
package com.misarex.sample_okhttp;

import com.google.gson.Gson;
import com.misarex.callbacks.IGenericsSerializator;

import java.lang.reflect.Type;

public class JsonGenericsSerializator implements IGenericsSerializator {

    private final Gson mGson = new Gson();

    @Override
    public <T> T transform(String response, Type type) {
        return mGson.fromJson(response, type);
    }
}
