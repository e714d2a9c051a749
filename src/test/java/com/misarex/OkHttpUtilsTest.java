package com.misarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.model.Pager;
import com.jalronor.model.GroupNotice;
import com.misarex.callbacks.Callback;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The HTTP layer against a throwaway local server that answers each request with a fixed status
 * and body and keeps what it received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilsTest {

    private HttpServer server;
    private int status = 200;
    private String answer = "";
    private String receivedPath;
    private String receivedBody;
    private final List<String> steps = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            receivedPath = exchange.getRequestURI().toString();
            try (InputStream in = exchange.getRequestBody()) {
                receivedBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(OkHttpUtils.API_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(OkHttpUtils.API_PROPERTY);
        server.stop(0);
    }

    /** Runs the main looper until the callback has had onAfter. */
    private void awaitAfter() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!steps.contains("after") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("callback finished", steps.contains("after"));
    }

    @Test
    public void pagerOfNoticesParsesIntoItsElementType() throws Exception {
        answer = "{\"success\":true,\"nextCursor\":\"17\",\"hasnext\":true,"
                + "\"data\":[{\"content\":\"meet at 8\",\"user\":{\"id\":3,\"name\":\"Ann\"}}]}";
        final List<Pager<GroupNotice>> result = new ArrayList<>();
        SendRequest.chatgroupnotice_getPager("t1", 9, null,
                new GenericsCallback<Pager<GroupNotice>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(Pager<GroupNotice> response, int id) {
                        result.add(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        steps.add("error " + e);
                    }

                    @Override
                    public void onAfter(int id) {
                        steps.add("after");
                    }
                });
        awaitAfter();

        assertEquals("/chatgroupnotice/getPager", receivedPath);
        assertEquals("token=t1&cgid=9", receivedBody);
        Pager<GroupNotice> pager = result.get(0);
        assertEquals("17", pager.getNextCursor());
        assertTrue(pager.isHasnext());
        GroupNotice notice = pager.getData().get(0);
        assertEquals("meet at 8", notice.getContent());
        assertEquals("Ann", notice.getUser().getName());
    }

    @Test
    public void literalUploadUrlOfAnotherHostGoesToTheSetting() throws Exception {
        answer = "{\"ok\":\"http://files/1.jpg\"}";
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), "picture bytes".getBytes(StandardCharsets.UTF_8));
        final List<String> result = new ArrayList<>();
        OkHttpUtils.post().addFile("file", "1.jpg", file)
                .url("https://api.upload.example/storage/handle?kind=img").build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        steps.add("before");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        result.add(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        steps.add("error " + e);
                    }

                    @Override
                    public void onAfter(int id) {
                        steps.add("after");
                    }
                });
        awaitAfter();

        assertEquals("/storage/handle?kind=img", receivedPath);
        assertTrue(receivedBody.contains("filename=\"1.jpg\""));
        assertTrue(receivedBody.contains("picture bytes"));
        assertEquals(answer, result.get(0));
        assertEquals("before", steps.get(0));
    }

    @Test
    public void errorStatusGivesOnErrorThenOnAfter() throws Exception {
        status = 500;
        answer = "{\"success\":true}";
        Callback<?> callback = new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                steps.add("response");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                steps.add("error");
            }

            @Override
            public void onAfter(int id) {
                steps.add("after");
            }
        };
        SendRequest.loadUsersInfo("t1", 5, callback);
        awaitAfter();

        assertEquals("/web/user/load", receivedPath);
        assertEquals(List.of("error", "after"), steps);
    }
}
