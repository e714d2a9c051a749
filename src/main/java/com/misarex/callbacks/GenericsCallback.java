package com.misarex.callbacks;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
     * The type argument given to GenericsCallback, followed down through subclasses that pass on a
     * type parameter of their own ({@code class A<X> extends GenericsCallback<X>}, {@code new A<Foo>() {}}).
     */
    private Type responseType() {
        List<ParameterizedType> supers = new ArrayList<>();
        for (Class<?> cls = getClass(); cls != GenericsCallback.class; cls = cls.getSuperclass()) {
            if (cls.getGenericSuperclass() instanceof ParameterizedType) {
                supers.add(0, (ParameterizedType) cls.getGenericSuperclass());
            }
        }
        Type type = supers.get(0).getActualTypeArguments()[0];
        for (int i = 1; i < supers.size() && type instanceof TypeVariable; i++) {
            List<?> parameters = Arrays.asList(((Class<?>) supers.get(i).getRawType()).getTypeParameters());
            type = supers.get(i).getActualTypeArguments()[parameters.indexOf(type)];
        }
        return type;
    }
}
