// Stands in for the app's own server (the paths of com.misarex.utils.APIUrls and the literal URLs
// some screens post to), which can't be had here: a small HTTP server on a loopback port keeping
// its state in memory (BackendState), run in-process by the tests and by the start command.
package com.jalronor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 20;

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A refused request: answered as {"success": false, "msg": message}. */
    static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static String baseUrl;

    static {
        // account and profile
        route(AccountApi::exists, "/web/user/exists", "/login/checkReg");
        route(AccountApi::login, "/login/login");
        route(AccountApi::loginForCode, "/login/loginForCode");
        route(AccountApi::loginOrRegisterForCode, "/login/loginOrRegisterForCode");
        route(AccountApi::createCodeOnLogin, "/login/createAuthCodeOnLogin");
        route(AccountApi::createCodeOnReg, "/register/createAuthCodeOnReg");
        route(AccountApi::checkCode, "/register/checkCode");
        route(AccountApi::register, "/register/registerByPhoneAndPassword");
        route(AccountApi::createForgotCode, "/web/user/createForgotAuthCode");
        route(AccountApi::updatePasswordAndLogin, "/web/user/updatePasswordAndLogin");
        route(AccountApi::updateUserPass, "/web/user/updateUserPass", "/web/user/updatePassword");
        route(AccountApi::updatePasswordByOld, "/web/user/updatePasswordByOld");
        route(AccountApi::createUpdatePhone, "/web/user/createUpdatePhone");
        route(AccountApi::updatePhoneByPhone, "/web/user/updatePhoneByPhone");
        route(AccountApi::load, "/web/user/load", "/web/user/getUserInfo", "/friends/getFriendInfo",
                "/friends/getChatUserByUid");
        route(AccountApi::updateUserInfo, "/web/user/updateUserInfo", "/web/user/updateUser",
                "/web/user/updateUserInterests", "/web/user/updateUserSex", "/web/user/updateMatchInfo",
                "/web/user/updateUserLocation");
        route(AccountApi::authNameLoad, "/authname/load");
        route(AccountApi::authNameSubmit, "/authname/submit");
        route(AccountApi::logout, "/web/user/logout");
        route(AccountApi::suggestionAdd, "/web/suggestion/add");
        route(AccountApi::dictionary, "/dictionary/getListByType");
        route(AccountApi::upload, "/storage/handle");
        // social and community
        route(SocialApi::focusAdd, "/web/focusfans/add", "/focusFans/add");
        route(SocialApi::focusAddMulti, "/web/focusfans/addMutli", "/focusFans/addAll");
        route(SocialApi::focusDel, "/web/focusfans/del", "/focusFans/del");
        route(SocialApi::fansTimeInfos, "/web/focusfans/getFansTimeInfos");
        route(SocialApi::focusTimeInfos, "/web/focusfans/getFocusTimeInfos");
        route(SocialApi::browseRefresh, "/browse/refresh");
        route(SocialApi::browseTopList, "/browse/getTopList");
        route(SocialApi::browsePager, "/browse/getPager");
        route(SocialApi::friendList, "/friends/getFriendList");
        route(SocialApi::blockList, "/friends/getBlockList");
        route(SocialApi::block, "/friends/blockFriends");
        route(SocialApi::restore, "/friends/restoreFriends");
        route(SocialApi::matchUser, "/web/user/matchUser");
        route(SocialApi::timelineAdd, "/timeline/add");
        route(SocialApi::userTimelines, "/timeline/getUserPager", "/timeline/userTimeline", "/timeline/myTimeline");
        route(SocialApi::allTimelines, "/timeline/getPager", "/timeline/getRecommendPager");
        route(SocialApi::focusTimelines, "/timeline/getFocusPager");
        route(SocialApi::timelineLoad, "/timeline/load");
        route(SocialApi::timelineDelete, "/timeline/del", "/timeline/delete");
        route(SocialApi::commentAdd, "/web/comment/add");
        route(SocialApi::commentPager, "/web/comment/pager");
        route(SocialApi::supportAdd, "/web/support/add");
        route(SocialApi::supportDelete, "/web/support/delete");
        route(SocialApi::complaintTypes, "/complainttype/getAllList");
        route(SocialApi::complaintAdd, "/web/complaint/add", "/web/complain/add");
        route(SocialApi::systemPager, "/systemMsg/getSystemPager", "/systemMsg/getSystemMsgPager");
        route(SocialApi::eachOtherPager, "/systemMsg/getEachOtherPager");
        route(SocialApi::chatGroupMsgPager, "/systemMsg/getChatGroupPager");
        route(SocialApi::readAll, "/systemMsg/readAllSystemMsg");
        route(SocialApi::delAll, "/systemMsg/delAll");
        route(SocialApi::userDirects, "/systemMsg/getUserDirects");
        // pet, tasks, shop, dress, wallet, orders, gifts
        route(PetShopApi::petByUid, "/userpet/getByUid");
        route(PetShopApi::petSelect, "/userpet/select");
        route(PetShopApi::packages, "/userproduct/getPackages", "/userproduct/getEatPackages",
                "/userproduct/getWashPackages", "/userproduct/getIntelligencePackages",
                "/userproduct/getCleanPackages", "/userproduct/getMoodPackages",
                "/userproduct/getExperiencePackages");
        route(PetShopApi::productUse, "/userproduct/use");
        route(PetShopApi::signInInfos, "/task/getSignInInfos");
        route(PetShopApi::signIn, "/task/signIn");
        route(PetShopApi::taskInfos, "/task/getTaskInfos");
        route(PetShopApi::products, "/product/getAllList");
        route(PetShopApi::walletPay, "/product/walletPay");
        route(PetShopApi::timelineDresses, "/product/getTimelineDressList");
        route(PetShopApi::userDresses, "/userdress/getAllList");
        route(PetShopApi::dressUse, "/userdress/use");
        route(PetShopApi::loadMoney, "/wallet/loadMoney");
        route(PetShopApi::moneyPager, "/wallet/getPager");
        route(PetShopApi::gainPager, "/wallet/getGainPager");
        route(PetShopApi::moneyRate, "/wallet/getMoneyRate", "/walletrate/getAndroidMoneyRate");
        route(PetShopApi::transform, "/wallet/transform");
        route(PetShopApi::vipOrder, "/viporder/createOrder");
        route(PetShopApi::walletOrder, "/walletorder/createOrder");
        route(PetShopApi::payOrder, "/order/createAliOrderAboutVip", "/order/createWxOrderAboutVip",
                "/order/createAliOrderAboutWallet", "/order/createWxOrderAboutWallet");
        route(PetShopApi::aliPayParam, "/order/aliOrderPayParam");
        route(PetShopApi::wxPayParam, "/order/wxOrderPayParam");
        route(PetShopApi::testSuccess, "/order/testSuccess");
        route(PetShopApi::gifts, "/gift/getAllList");
        route(PetShopApi::userGifts, "/usergift/getAllList");
        route(PetShopApi::giveGift, "/giftgivewallet/give");
        // guilds
        route(GuildApi::create, "/chatgroup/create");
        route(GuildApi::update, "/chatgroup/update");
        route(GuildApi::loadByUid, "/chatgroup/loadByUid");
        route(GuildApi::recommend, "/chatgroup/getRecommendList");
        route(GuildApi::number, "/chatgroup/getNumber");
        route(GuildApi::requestAdd, "/chatgrouprequest/add");
        route(GuildApi::waitList, "/chatgrouprequest/getAllWaitList");
        route(GuildApi::pass, "/chatgrouprequest/pass");
        route(GuildApi::noPass, "/chatgrouprequest/noPass");
        route(GuildApi::allPass, "/chatgrouprequest/allPass");
        route(GuildApi::quit, "/chatgroup/quit", "/chatgroup/exitChatGroup");
        route(GuildApi::exit, "/chatgroup/exit");
        route(GuildApi::changeMaster, "/chatgroup/changeMaster");
        route(GuildApi::noticeAdd, "/chatgroupnotice/add");
        route(GuildApi::noticeList, "/chatgroupnotice/getList");
        route(GuildApi::noticePager, "/chatgroupnotice/getPager");
        route(GuildApi::signIn, "/chatgroup/signIn");
        route(GuildApi::taskInfos, "/task/getGroupTaskInfos");
        route(GuildApi::chat, "/chatgroup/chat");
        route(GuildApi::monsterAttack, "/chatgroup/monsterAttack");
    }

    private BackendServer() {
    }

    private static void route(Handler handler, String... paths) {
        for (String path : paths) {
            ROUTES.put(path, handler);
        }
    }

    /** Starts the server once (port from the system property backend.port, 0 = a free port). */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("backend.port", 0)), 0);
            server.createContext("/", BackendServer::exchange);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            System.out.println("backend stand-in listening on " + baseUrl);
            return baseUrl;
        } catch (IOException e) {
            server = null;
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith(AccountApi.FILE_PATH)) {
                byte[] file;
                synchronized (BackendState.class) {
                    file = BackendState.files.get(path.substring(AccountApi.FILE_PATH.length()));
                }
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file,
                        path.endsWith(".png") ? "image/png" : "application/octet-stream");
                return;
            }
            Handler handler = ROUTES.get(path);
            Object answer;
            if (handler == null) {
                answer = fail("没有这个接口：" + path);
            } else {
                Request request = new Request(exchange);
                synchronized (BackendState.class) {
                    try {
                        answer = handler.handle(request);
                    } catch (ApiError e) {
                        answer = fail(e.getMessage());
                    }
                }
            }
            send(exchange, handler == null ? 404 : 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- answers ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return map("success", true, "msg", "成功", "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return map("success", false, "msg", msg);
    }

    /** One page of a list, newest first as given; the cursor is the offset of the next page. */
    static Map<String, Object> page(List<?> all, Request request) {
        int from = Math.max(0, Math.min(all.size(), request.integer("nextCursor")));
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> answer = ok(new ArrayList<>(all.subList(from, to)));
        answer.put("nextCursor", String.valueOf(to));
        answer.put("hasnext", to < all.size());
        return answer;
    }

    // ---- requests ----

    /** The parameters of a request: query string, form body and multipart fields alike. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String path;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        String string(String name) {
            String value = params.get(name);
            return value == null || value.equals("null") ? "" : value;
        }

        int integer(String name) {
            String value = string(name).trim();
            try {
                return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误：" + name);
            }
        }

        /** The user whose token the request carries. */
        BackendState.User user() {
            BackendState.User user = BackendState.byToken(string("token"));
            if (user == null) {
                throw new ApiError("请先登录");
            }
            return user;
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
