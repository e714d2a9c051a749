package com.jalronor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.model.UserInfo;
import com.google.gson.Gson;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.misarex.utils.OkHttpUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The backend stand-in for the app under test, with the calls a test makes as another client. */
public final class TestBackend {

    private static HttpServer empty;

    public static String start() {
        if (empty != null) {
            empty.stop(0);
            empty = null;
        }
        String api = BackendServer.start();
        System.setProperty(OkHttpUtils.API_PROPERTY, api);
        return api;
    }

    /**
     * Points the app's requests at a server that answers each with an empty body, which the app
     * reads as no answer at all, until start() points them back; returns its count of requests.
     */
    public static AtomicInteger answerEmpty() throws IOException {
        AtomicInteger requests = new AtomicInteger();
        empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            requests.incrementAndGet();
        });
        empty.start();
        System.setProperty(OkHttpUtils.API_PROPERTY, "http://" + empty.getAddress().getHostString() + ":" + empty.getAddress().getPort());
        return requests;
    }

    /** A user signed in with an SMS code (registered on first use), as the server answers it now. */
    public static UserInfo signIn(String phone) throws Exception {
        // One of the two code requests is refused: the first for a registered phone, the second for a new one.
        post("/register/createAuthCodeOnReg", "phone", phone);
        post("/login/createAuthCodeOnLogin", "phone", phone);
        return new Gson().fromJson(post("/login/loginOrRegisterForCode", "phone", phone, "code", BackendState.lastCode(phone)), UserInfo.class);
    }

    /** Posts the name/value pairs to the path and returns the answer. */
    public static String post(String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(BackendServer.getBaseUrl() + path).post(body.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Waits until no request is under way and every answer has reached its screen. */
    public static void settle() throws InterruptedException {
        Dispatcher requests = OkHttpUtils.getOkHttpClient().dispatcher();
        do {
            waitFor(() -> requests.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (requests.runningCallsCount() > 0);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
