package com.misarex.callbacks;

import okhttp3.Response;

/**
 * Hands over the answer's body as it came.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
