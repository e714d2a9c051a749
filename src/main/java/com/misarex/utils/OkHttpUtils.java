/*
 * Builds and sends form or multipart POST requests through one lazily created OkHttpClient and
 * reports each stage to a Callback on the main thread. PostFormBuilder only collects the URL,
 * parameters and files; RequestCall turns them into a body when execute runs, posts onBefore, then
 * enqueues the call. OkHttp's thread parses the answer with the callback's own
 * parseNetworkResponse, and sendSuccess or sendFail posts the outcome followed by onAfter.
 * Multipart bodies are wrapped so that every chunk written reports upload progress. Every request
 * passes the client's interceptor, which can move it to the host named by a system property.
 */
package com.misarex.utils;

import android.os.Handler;
import android.os.Looper;

import com.misarex.callbacks.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the app's requests: OkHttpUtils.post().url(..).addParams(..).addFile(..).build()
 * .execute(callback). A post with files goes as multipart, one without as a form. The callback
 * gets every call on the main thread.
 *
 * <p>The system property {@value #API_PROPERTY} (e.g. http://127.0.0.1:8080) sends every request to
 * that scheme, host and port, whatever host its URL names, keeping the URL's path and query;
 * without it the URLs stay as written.
 */
public class OkHttpUtils {

    public static final String API_PROPERTY = "jalronor.api";

    /**
     * Created on the first getOkHttpClient call and shared by every request after that.
     */
    private static OkHttpClient mOkHttpClient;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Synchronized so that two threads asking at once cannot each build a client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Read on every request rather than once, so setting or clearing the
                        // property affects later calls without rebuilding the client.
                        String api = System.getProperty(API_PROPERTY);
                        Request request = chain.request();
                        if (api == null || api.isEmpty()) {
                            return chain.proceed(request);
                        }
                        HttpUrl base = HttpUrl.get(api);
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
        }
        return mOkHttpClient;
    }

    public static class PostFormBuilder {

        private String url;
        /**
         * Insertion order is kept so fields are sent in the order they were added; a repeated key
         * replaces the value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        /**
         * Index-aligned with files: addFile appends to both lists together, so entry i here holds
         * the part name and file name of files.get(i).
         */
        private final List<String[]> fileNames = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * A null value leaves the parameter out.
         */
        public PostFormBuilder addParams(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        /**
         * Each entry goes through addParams, so null values in the map are dropped too.
         */
        public PostFormBuilder params(Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                addParams(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public PostFormBuilder addFile(String key, String fileName, File file) {
            fileNames.add(new String[]{key, fileName});
            files.add(file);
            return this;
        }

        /**
         * The builder is not copied, so changes made to it after build and before execute are
         * still sent.
         */
        public RequestCall build() {
            return new RequestCall(this);
        }
    }

    public static class RequestCall {

        private final PostFormBuilder builder;

        RequestCall(PostFormBuilder builder) {
            this.builder = builder;
        }

        public void execute(final Callback<?> callback) {
            // Every request uses id 0, so callbacks cannot tell requests apart by id.
            final int id = 0;
            // Only multipart bodies, those with at least one file, are wrapped for progress
            // reports; form posts never call inProgress.
            RequestBody body = builder.files.isEmpty() ? body() : countingBody(body(), callback, id);
            // A null or malformed URL makes this throw on the caller's thread, before onBefore is
            // posted or anything is sent.
            final Request request = new Request.Builder().url(builder.url).post(body).build();
            // Posted before the call is enqueued, and the main looper runs posts in order, so
            // onBefore runs before the later onResponse or onError.
            deliver(() -> callback.onBefore(request, id));
            getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendFail(call, e, callback, id);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The try-with-resources closes the answer even when the status check or
                    // parsing throws.
                    try (Response answer = response) {
                        // A non-2xx status becomes an exception, so it reaches onError through the
                        // catch below; a 404 gives the message ending in 404.
                        if (!answer.isSuccessful()) {
                            throw new IOException("request failed, response code is: " + answer.code());
                        }
                        // Parsing runs here on OkHttp's thread; only the result crosses to the
                        // main thread.
                        Object result = callback.parseNetworkResponse(answer, id);
                        sendSuccess(result, callback, id);
                    } catch (Exception e) {
                        // Catches both the status exception and any exception thrown by
                        // parseNetworkResponse.
                        sendFail(call, e, callback, id);
                    }
                }
            });
        }

        /**
         * Decides the body shape anew from the builder: a URL-encoded form when there are no
         * files, otherwise a multipart form with all parameters first and then the files in the
         * order they were added.
         */
        private RequestBody body() {
            if (builder.files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> entry : builder.params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : builder.params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < builder.files.size(); i++) {
                String[] name = builder.fileNames.get(i);
                multipart.addFormDataPart(name[0], name[1],
                        RequestBody.create(MediaType.get("application/octet-stream"), builder.files.get(i)));
            }
            return multipart.build();
        }
    }

    /**
     * A multipart body as it is, telling the callback on the main thread how much of it has been sent.
     */
    private static RequestBody countingBody(final RequestBody body, final Callback<?> callback, final int id) {
        // Keeps the wrapped body's type and length, so the request looks the same to the server.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The total is taken once per write, before any bytes go out, and every progress
                // value is divided by it.
                final long total = contentLength();
                // The forwarding sink sits between the wrapped body and OkHttp's sink and counts
                // the bytes passed through.
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        // With a total of 1000 bytes written as 400 then 600, the callback gets
                        // 0.4 and then 1.0.
                        written += byteCount;
                        final float progress = written * 1.0f / total;
                        // Each write posts its own Runnable carrying a captured progress value, so
                        // later writes do not change what an earlier report shows.
                        deliver(() -> callback.inProgress(progress, total, id));
                    }
                });
                body.writeTo(counting);
                // Okio.buffer keeps bytes back; without this flush the last bytes would stay in
                // the counting buffer, never reaching OkHttp or producing the final progress
                // report.
                counting.flush();
            }
        };
    }

    /**
     * Runs the callback's step on the main thread.
     */
    private static void deliver(Runnable runnable) {
        // All posts go to the main looper's queue, so steps of one request run in the order they
        // were posted even though each call creates a new Handler.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The raw Callback type lets an Object result be passed to onResponse, whose parameter is the
     * callback's T.
     */
    @SuppressWarnings("unchecked")
    private static void sendSuccess(final Object result, final Callback callback, final int id) {
        deliver(() -> {
            // onAfter runs in the same Runnable right after onResponse, so an exception thrown by
            // onResponse keeps onAfter from running.
            callback.onResponse(result, id);
            callback.onAfter(id);
        });
    }

    private static void sendFail(final Call call, final Exception e, final Callback<?> callback, final int id) {
        deliver(() -> {
            // onError and onAfter run together, just as in sendSuccess.
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
