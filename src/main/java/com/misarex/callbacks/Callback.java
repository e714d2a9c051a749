package com.misarex.callbacks;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What a request does with its answer. OkHttpUtils calls every method on the main thread:
 * onBefore when the request is sent, then onResponse with the parsed answer or onError (an
 * unanswered request, an answer with an error code or one that does not parse), then onAfter.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * Progress of an upload: progress from 0 to 1 of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Runs on the network thread.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
