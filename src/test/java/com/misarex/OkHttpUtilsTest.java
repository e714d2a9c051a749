/*
 * Exercises the HTTP layer under Robolectric. Before each test the API system property is set to
 * the address that BackendServer.start() returns. Requests then go out through SendRequest or
 * OkHttpUtils with callbacks that append to the shared steps and results lists, and await runs the
 * main looper until an onAfter is recorded. Tests therefore send one request at a time and call
 * await after each one before reading its answer.
 */
package com.misarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.model.Pager;
import com.base.model.UserInfo;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.jalronor.model.Wallet;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * The HTTP layer against the backend stand-in, which the API setting points every request at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilsTest {

    /**
     * Answers recorded by onResponse, which await takes oldest first; JUnit builds a new instance
     * per test, so each test starts with an empty list.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Callback names in the order they fired; await removes one "after" per request, so a test can
     * check what is left, as the error test checks for exactly ["error"].
     */
    private final List<String> steps = new ArrayList<>();

    @Before
    public void pointAtStandIn() {
        // Set before any request so the HTTP layer reads this server's address as its API setting.
        System.setProperty(OkHttpUtils.API_PROPERTY, BackendServer.start());
    }

    @After
    public void clearSetting() {
        // Cleared so the setting does not carry into other test classes run in the same JVM.
        System.clearProperty(OkHttpUtils.API_PROPERTY);
    }

    /** Records each step of a request; the test waits for onAfter. */
    private class Recording<T> extends GenericsCallback<T> {
        Recording() {
            // The anonymous subclasses made with {} below keep their type argument, such as
            // Pager<Wallet>, in their generic superclass, where a plain new Recording<BaseData>()
            // keeps none.
            super(new JsonGenericsSerializator());
        }

        @Override
        public void onResponse(T response, int id) {
            steps.add("response");
            results.add(response);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            steps.add("error");
        }

        @Override
        public void onAfter(int id) {
            steps.add("after");
        }
    }

    /** Runs the main looper until the request has had onAfter, and gives its answer. */
    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        // A ten-second limit, so a request that never reaches onAfter fails the assert below
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!steps.contains("after") && System.currentTimeMillis() < end) {
            // Callbacks are posted to the main looper, and idle() runs what has been posted so
            // far; the short sleep gives the network thread time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Removing this "after" lets the next await wait for the next request's own onAfter.
        assertTrue("request finished", steps.remove("after"));
        // Null when the request failed, since onError adds no result; the cast is unchecked, so a
        // wrong T only fails where the caller uses the value.
        return results.isEmpty() ? null : (T) results.remove(0);
    }

    @Test
    public void pagerOfBillsParsesIntoItsElementType() throws Exception {
        // A fresh number each run: 139 plus the last eight digits of nanoTime, zero-padded;
        // nanoTime 1234567890123 gives 13967890123, and floorMod keeps it non-negative.
        String phone = String.format("139%08d", Math.floorMod(System.nanoTime(), 100000000L));
        SendRequest.createAuthCodeOnReg(phone, new Recording<BaseData>());
        await();
        // BackendState.lastCode reads back the code stored for this phone by createAuthCodeOnReg,
        // which the await above made sure had finished.
        SendRequest.registerByPhoneAndPassword(phone, BackendState.lastCode(phone), "secret1", "", "Ann",
                "2000-01-01", "2", "[]", new Recording<UserInfo>() {
                });
        // The token from registration authorises the sign-in and the wallet query that follow.
        String token = this.<UserInfo>await().getData().getToken();
        // The test expects this sign-in to leave a wallet bill with a positive amount and the
        // detail asserted below.
        SendRequest.task_signIn(token, new Recording<BaseData>());
        await();

        // The anonymous subclass carries Pager<Wallet>, so the items are expected to come back as
        // Wallet objects, which get(0) and getMoney rely on.
        SendRequest.wallet_getPager(token, null, new Recording<Pager<Wallet>>() {
        });
        Pager<Wallet> pager = await();

        // Assumes the sign-in bill is first on the page; get(0) throws if the page is empty.
        Wallet bill = pager.getData().get(0);
        assertTrue(bill.getMoney() > 0);
        assertEquals("每日签到", bill.getDetail());
    }

    @Test
    public void literalUploadUrlOfAnotherHostGoesToTheSetting() throws Exception {
        // A temporary file with known content, which is read back from the server at the end.
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), "picture bytes".getBytes(StandardCharsets.UTF_8));
        // The URL names another host; the test expects the upload to reach the API setting anyway
        // and to answer with JSON that holds the stored file's URL under "ok".
        OkHttpUtils.post().addFile("file", "1.jpg", file)
                .url("https://api.upload.example/storage/handle").build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        steps.add("before");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Checks that the answer is delivered on the main looper's thread.
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        results.add(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        steps.add("error");
                    }

                    @Override
                    public void onAfter(int id) {
                        steps.add("after");
                    }
                });
        String url = new JSONObject(this.<String>await()).getString("ok");

        // With "after" removed by await, only "before" may remain, so onError did not run.
        assertEquals(List.of("before"), steps);
        // Fetches the returned URL with the shared client to confirm the stored body equals the
        // uploaded bytes.
        okhttp3.Response stored = OkHttpUtils.getOkHttpClient()
                .newCall(new Request.Builder().url(url).build()).execute();
        assertEquals("picture bytes", stored.body().string());
    }

    @Test
    public void errorStatusGivesOnErrorThenOnAfter() throws Exception {
        // A path the server does not serve; its error status has to reach onError rather than
        // onResponse.
        OkHttpUtils.post().url("http://api.backend.example/no/such/path").build()
                .execute(new Recording<BaseData>());
        await();

        // Only "error" may remain: onResponse never ran and onError ran once before onAfter.
        assertEquals(List.of("error"), steps);
    }
}
