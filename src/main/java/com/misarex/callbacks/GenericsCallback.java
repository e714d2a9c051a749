package com.misarex.callbacks;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the answer into T as the subclass names it, generics included (Pager&lt;GroupNotice&gt;,
 * ResultClient&lt;List&lt;FriendBean&gt;&gt;); T = String hands over the body as it came.
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    private final IGenericsSerializator mGenericsSerializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        mGenericsSerializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Type type = responseType();
        if (type == String.class) {
            return (T) string;
        }
        return mGenericsSerializator.transform(string, type);
    }

    /**
     * The type argument given to GenericsCallback by the subclass of this callback.
     */
    private Type responseType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != GenericsCallback.class) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
