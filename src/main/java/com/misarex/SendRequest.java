/*
 * Sends each request of the client to its server as a form POST. Every static method starts a
 * builder from OkHttpUtils.post(), sets the endpoint, adds its arguments one by one with
 * addParams, then builds the request and hands it with the caller's Callback to execute, which
 * receives the outcome. The methods share no state. Nothing here enforces an order between calls,
 * such as asking for a code before sending it. Int and long arguments pass through String.valueOf,
 * so they are never null and are always sent, with 0 going out as "0".
 */
package com.misarex;

import com.misarex.callbacks.Callback;
import com.misarex.utils.APIUrls;
import com.misarex.utils.OkHttpUtils;

import java.util.Map;

/**
 * The requests of the app to its server: each posts its arguments, under the names written here,
 * to its APIUrls path (or to the URL that the caller passes as url). A null argument is left out;
 * a null nextCursor asks for the first page.
 */
public class SendRequest {

    // account

    public static void userExists(String phone, Callback<?> callback) {
        // Posts the phone alone. This call and every account call up to updatePasswordAndLogin
        // send no token.
        OkHttpUtils.post().url(APIUrls.userExists)
                .addParams("phone", phone)
                .build().execute(callback);
    }

    /**
     * Phone and password go out exactly as given; no check or change is made to either here.
     */
    public static void login(String phone, String password, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.login)
                .addParams("phone", phone)
                .addParams("password", password)
                .build().execute(callback);
    }

    /**
     * Posts the code the caller already holds; asking for a code is a separate call.
     */
    public static void loginForCode(String phone, String code, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_loginForCode)
                .addParams("phone", phone)
                .addParams("code", code)
                .build().execute(callback);
    }

    /**
     * The endpoint comes from the caller rather than APIUrls, so one method serves any code
     * request that takes only a phone. The url is handed to the builder unchecked.
     */
    public static void createAuthCodeOnLoginOrRegister(String url, String phone, Callback<?> callback) {
        OkHttpUtils.post().url(url)
                .addParams("phone", phone)
                .build().execute(callback);
    }

    /**
     * Sends the same single phone field as createAuthCodeOnLoginOrRegister, but to the fixed
     * APIUrls.createAuthCodeOnReg path.
     */
    public static void createAuthCodeOnReg(String phone, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.createAuthCodeOnReg)
                .addParams("phone", phone)
                .build().execute(callback);
    }

    /**
     * Registers in one request. All eight fields are strings the caller prepares: interestsJson
     * must already be serialized, and birthdate and sex must already be in the form the server
     * takes, since none is checked here.
     */
    public static void registerByPhoneAndPassword(String phone, String code, String password,
            String icon, String name, String birthdate, String sex, String interestsJson, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.registerByPhoneAndPassword)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("password", password)
                .addParams("icon", icon)
                .addParams("name", name)
                .addParams("birthdate", birthdate)
                .addParams("sex", sex)
                .addParams("interestsJson", interestsJson)
                .build().execute(callback);
    }

    /**
     * Only the phone is posted; this call carries no code and no password.
     */
    public static void createForgotAuthCode(String phone, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_createForgotAuthCode)
                .addParams("phone", phone)
                .build().execute(callback);
    }

    /**
     * Sends password and password2 side by side as given. Nothing here compares them, so a
     * mismatch reaches the server.
     */
    public static void updatePasswordAndLogin(String phone, String code, String password,
            String password2, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_updatePasswordAndLogin)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("password", password)
                .addParams("password2", password2)
                .build().execute(callback);
    }

    /**
     * From here on, account calls carry the token. This one posts a single new password, with no
     * old password and no repeat, unlike updatePasswordByOld.
     */
    public static void updateUserPass(String token, String password, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateUserPass)
                .addParams("token", token)
                .addParams("password", password)
                .build().execute(callback);
    }

    /**
     * Sends the old password beside the new one and its repeat. As with updatePasswordAndLogin, no
     * comparison is made here.
     */
    public static void updatePasswordByOld(String token, String oldPassword, String password,
            String password2, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_updatePasswordByOld)
                .addParams("token", token)
                .addParams("oldPassword", oldPassword)
                .addParams("password", password)
                .addParams("password2", password2)
                .build().execute(callback);
    }

    /**
     * Posts the token and a phone; no code is sent in this step.
     */
    public static void createUpdatePhone(String token, String phone, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.createUpdatePhone)
                .addParams("token", token)
                .addParams("phone", phone)
                .build().execute(callback);
    }

    /**
     * Carries two phone and code pairs, the current pair and the new one, five fields in all.
     * Swapping phone and newPhone would still build a valid request, so the argument order
     * matters.
     */
    public static void updatePhoneByPhone(String token, String phone, String code, String newPhone,
            String newCode, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updatePhoneByPhone)
                .addParams("token", token)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("newPhone", newPhone)
                .addParams("newCode", newCode)
                .build().execute(callback);
    }

    /**
     * Token only.
     */
    public static void logout(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.logout)
                .addParams("token", token)
                .build().execute(callback);
    }

    // profile

    public static void loadUsersInfo(String token, int uid, Callback<?> callback) {
        // uid is sent separately from the token; for example, 42 is posted as "42".
        OkHttpUtils.post().url(APIUrls.loadUserInfo)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    /**
     * Posts the token first, then every entry of params as the caller built it. The map decides
     * which fields are sent; updateUserLocation and updateMatchInfo work the same way.
     */
    public static void updateUserInfo(String token, Map<String, String> params, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateUserInfo)
                .addParams("token", token)
                .params(params)
                .build().execute(callback);
    }

    /**
     * interestsJson is a single string that is already serialized, the same form
     * registerByPhoneAndPassword sends.
     */
    public static void updateUserInterests(String token, String interestsJson, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateUserInterests)
                .addParams("token", token)
                .addParams("interestsJson", interestsJson)
                .build().execute(callback);
    }

    /**
     * sex is a string here, sent as the caller formats it.
     */
    public static void updateUserSex(String token, String sex, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateUserSex)
                .addParams("token", token)
                .addParams("sex", sex)
                .build().execute(callback);
    }

    /**
     * No location field is named here; all of them come from the map.
     */
    public static void updateUserLocation(String token, Map<String, String> params, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateUserLocation)
                .addParams("token", token)
                .params(params)
                .build().execute(callback);
    }

    public static void updateMatchInfo(String token, Map<String, String> params, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.updateMatchInfo)
                .addParams("token", token)
                .params(params)
                .build().execute(callback);
    }

    /**
     * Token only; authNameSubmit is the call that sends the form.
     */
    public static void authNameLoad(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_authnameLoad)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * The two card pictures travel as strings, not files; this request carries no file body.
     */
    public static void authNameSubmit(String token, String realName, String idCard,
            String idCardImg, String idCardBackImg, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.url_authnameSubmit)
                .addParams("token", token)
                .addParams("realName", realName)
                .addParams("idCard", idCard)
                .addParams("idCardImg", idCardImg)
                .addParams("idCardBackImg", idCardBackImg)
                .build().execute(callback);
    }

    /**
     * images is a single string, not a list, as in timelineAdd and complaintAdd. Joining several
     * images into it is the caller's job.
     */
    public static void suggestionAdd(String token, String content, String images, String contact,
            Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.suggestionAdd)
                .addParams("token", token)
                .addParams("content", content)
                .addParams("images", images)
                .addParams("contact", contact)
                .build().execute(callback);
    }

    public static void getUserDirects(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getUserDirects)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * The only call here that posts no arguments at all, not even a token.
     */
    public static void getListByType(Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getListByType)
                .build().execute(callback);
    }

    // follows, visitors, friends and matching

    public static void focusfansAdd(String token, int type, int targetId, Callback<?> callback) {
        // type and targetId are ints, so both are always sent. focusfansDel posts the same three
        // fields to its own path.
        OkHttpUtils.post().url(APIUrls.focusfansAdd)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .addParams("targetId", String.valueOf(targetId))
                .build().execute(callback);
    }

    public static void focusfansDel(String token, int type, int targetId, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.focusfansDel)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .addParams("targetId", String.valueOf(targetId))
                .build().execute(callback);
    }

    /**
     * Many targets go in targetIds, one string the caller assembles, in contrast to the single int
     * targetId of focusfansAdd.
     */
    public static void focusfansAddMutli(String token, int type, String targetIds, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.focusfansAddMutli)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .addParams("targetIds", targetIds)
                .build().execute(callback);
    }

    /**
     * The caller's url decides which list is asked for, while the token and uid fields stay the
     * same.
     */
    public static void getFansFocusTimeInfos(String token, int uid, String url, Callback<?> callback) {
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    /**
     * Sends the token and uid, with uid always present.
     */
    public static void browse_refresh(String token, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.browse_refresh)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    public static void browse_getTopList(String token, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.browse_getTopList)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    /**
     * Cursor-paged: pass null for the first page and the caller's stored cursor for later pages.
     * uid is always sent.
     */
    public static void browse_getPager(String token, int uid, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.browse_getPager)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    public static void getFriendList(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getFriendList)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * blockFriends and restoreFriends post the same token and uid pair to different paths.
     */
    public static void blockFriends(String token, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.blockFriends)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    public static void restoreFriends(String token, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.restoreFriends)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    /**
     * Token only.
     */
    public static void getBlockList(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getBlockList)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * arriveUid is sent as its decimal string; for example, 7 goes out as "7".
     */
    public static void getMatchUser(String token, int arriveUid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getMatchUser)
                .addParams("token", token)
                .addParams("arriveUid", String.valueOf(arriveUid))
                .build().execute(callback);
    }

    // timelines, comments, likes and reports

    public static void timelineAdd(String token, String content, String images, String backUrl,
            Callback<?> callback) {
        // content, images and backUrl are all plain strings; no file body is attached.
        OkHttpUtils.post().url(APIUrls.timelineAdd)
                .addParams("token", token)
                .addParams("content", content)
                .addParams("images", images)
                .addParams("backUrl", backUrl)
                .build().execute(callback);
    }

    /**
     * Adds uid to the token and cursor that getPagerTimeline and getFocusPagerTimeline send.
     */
    public static void getUserPagerTimeline(String token, int uid, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getUserPagerTimeline)
                .addParams("token", token)
                .addParams("uid", String.valueOf(uid))
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    /**
     * getPagerTimeline and getFocusPagerTimeline post the same two fields to different paths.
     */
    public static void getPagerTimeline(String token, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getPagerTimeline)
                .addParams("token", token)
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    public static void getFocusPagerTimeline(String token, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getFocusPagerTimeline)
                .addParams("token", token)
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    /**
     * id is sent as the decimal string of the int.
     */
    public static void timelineDelete(String token, int id, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.timelineDelete)
                .addParams("token", token)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    /**
     * Token only.
     */
    public static void getTimelineDressList(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getTimelineDressList)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * type and belongToId are ints here, but commentPager and webSupport take them as strings.
     * Callers of those two must format the same numbers themselves, for example 3 as "3".
     */
    public static void commentAdd(String token, int type, int belongToId, String content,
            Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.comment_add)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .addParams("belongToId", String.valueOf(belongToId))
                .addParams("content", content)
                .build().execute(callback);
    }

    public static void commentPager(String token, String type, String belongToId,
            String nextCursor, Callback<?> callback) {
        // Unlike commentAdd, type and belongToId arrive as strings, so no conversion happens here.
        OkHttpUtils.post().url(APIUrls.comment_pager)
                .addParams("token", token)
                .addParams("type", type)
                .addParams("belongToId", belongToId)
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    /**
     * The caller's url chooses the endpoint. The fields are those of commentPager without the
     * cursor.
     */
    public static void webSupport(String token, String type, String belongToId, String url,
            Callback<?> callback) {
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("type", type)
                .addParams("belongToId", belongToId)
                .build().execute(callback);
    }

    /**
     * Token only.
     */
    public static void complaintType(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.complaintType)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * targetType and targetTypeId are longs, while complaintTypeId is an int. All three go out as
     * decimal strings; for example, a targetTypeId of 5000000000, which an int could not hold, is
     * sent as "5000000000".
     */
    public static void complaintAdd(String token, String content, int complaintTypeId,
            long targetType, long targetTypeId, String images, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.complaintAdd)
                .addParams("token", token)
                .addParams("content", content)
                .addParams("complaintTypeId", String.valueOf(complaintTypeId))
                .addParams("targetType", String.valueOf(targetType))
                .addParams("targetTypeId", String.valueOf(targetTypeId))
                .addParams("images", images)
                .build().execute(callback);
    }

    // system messages

    public static void getSystemPager(String token, String nextCursor, String url, String cgid,
            Callback<?> callback) {
        // The caller's url selects the pager. cgid is a string here, unlike the int cgid of most
        // guild calls below.
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("nextCursor", nextCursor)
                .addParams("cgid", cgid)
                .build().execute(callback);
    }

    /**
     * type is an int and always sent. readAllSystemMsg and systemMsgDelAll post the same pair to
     * different paths.
     */
    public static void readAllSystemMsg(String token, int type, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.readAllSystemMsg)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .build().execute(callback);
    }

    public static void systemMsgDelAll(String token, int type, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.systemMsgDelAll)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .build().execute(callback);
    }

    // pet, tasks, shop and dress

    public static void userpet_getByUid(String token, Callback<?> callback) {
        // Token only, as in userpet_select.
        OkHttpUtils.post().url(APIUrls.userpet_getByUid)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static void userpet_select(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.userpet_select)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * The caller's url picks the endpoint; only the token is posted.
     */
    public static void userproduct(String token, String url, Callback<?> callback) {
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * upid is sent as a decimal string.
     */
    public static void userproduct_use(String token, int upid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.userproduct_use)
                .addParams("token", token)
                .addParams("upid", String.valueOf(upid))
                .build().execute(callback);
    }

    /**
     * This task call and the three after it send only the token.
     */
    public static void task_getSignInInfos(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.task_getSignInInfos)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static void task_signIn(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.task_signIn)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static void task_getTaskInfos(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.task_getTaskInfos)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static void task_getGroupTaskInfos(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.task_getGroupTaskInfos)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * type is an int and always sent.
     */
    public static void product_getAllList(String token, int type, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.product_getAllList)
                .addParams("token", token)
                .addParams("type", String.valueOf(type))
                .build().execute(callback);
    }

    /**
     * productId is an int but num is a string, so the caller formats the quantity itself, for
     * example "2".
     */
    public static void product_walletPay(String token, int productId, String num, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.product_walletPay)
                .addParams("token", token)
                .addParams("productId", String.valueOf(productId))
                .addParams("num", num)
                .build().execute(callback);
    }

    public static void userdress_getAllList(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.userdress_getAllList)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * id and use are both ints and always sent; for example, a use of 1 goes out as "1".
     */
    public static void userdress_use(String token, int id, int use, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.userdress_use)
                .addParams("token", token)
                .addParams("id", String.valueOf(id))
                .addParams("use", String.valueOf(use))
                .build().execute(callback);
    }

    // wallet, orders and gifts

    public static void loadMoney(String token, Callback<?> callback) {
        // Token only.
        OkHttpUtils.post().url(APIUrls.loadMoney)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * Cursor-paged like getGainPager: pass null for the first page.
     */
    public static void wallet_getPager(String token, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.wallet_getPager)
                .addParams("token", token)
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    public static void getGainPager(String token, String nextCursor, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getGainPager)
                .addParams("token", token)
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    /**
     * Token only.
     */
    public static void getMoneyRate(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getMoneyRate)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * gain is an int sent as its decimal string. No range is checked here, so 0 or a negative
     * value reaches the server.
     */
    public static void transform(String token, int gain, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.transform)
                .addParams("token", token)
                .addParams("gain", String.valueOf(gain))
                .build().execute(callback);
    }

    /**
     * month is an int and is always sent.
     */
    public static void createOrder(String token, int month, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.createOrder)
                .addParams("token", token)
                .addParams("month", String.valueOf(month))
                .build().execute(callback);
    }

    /**
     * money is a whole int, so this signature cannot express a fractional amount.
     */
    public static void walletorder_createOrder(String token, int money, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.walletorder_createOrder)
                .addParams("token", token)
                .addParams("money", String.valueOf(money))
                .build().execute(callback);
    }

    /**
     * These four order calls each take an int orderId and differ only in their path.
     */
    public static void orderCreateAliOrderAboutVip(String token, int orderId, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.orderCreateAliOrderAboutVip)
                .addParams("token", token)
                .addParams("orderId", String.valueOf(orderId))
                .build().execute(callback);
    }

    public static void orderCreateWxOrderAboutVip(String token, int orderId, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.orderCreateWxOrderAboutVip)
                .addParams("token", token)
                .addParams("orderId", String.valueOf(orderId))
                .build().execute(callback);
    }

    public static void orderCreateAliOrderAboutWallet(String token, int orderId, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.orderCreateAliOrderAboutWallet)
                .addParams("token", token)
                .addParams("orderId", String.valueOf(orderId))
                .build().execute(callback);
    }

    public static void orderCreateWxOrderAboutWallet(String token, int orderId, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.orderCreateWxOrderAboutWallet)
                .addParams("token", token)
                .addParams("orderId", String.valueOf(orderId))
                .build().execute(callback);
    }

    /**
     * orderNo is a string here, while orderTestSuccess takes a long and converts it.
     */
    public static void order_aliOrderPayParam(String token, String orderNo, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.order_aliOrderPayParam)
                .addParams("token", token)
                .addParams("orderNo", orderNo)
                .build().execute(callback);
    }

    public static void order_wxOrderPayParam(String token, String orderNo, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.order_wxOrderPayParam)
                .addParams("token", token)
                .addParams("orderNo", orderNo)
                .build().execute(callback);
    }

    /**
     * orderNo is a long, so values past the int range, such as 3000000000, go out intact as
     * "3000000000".
     */
    public static void orderTestSuccess(String token, long orderNo, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.orderTestSuccess)
                .addParams("token", token)
                .addParams("orderNo", String.valueOf(orderNo))
                .build().execute(callback);
    }

    /**
     * Pages by number rather than by cursor; page is always sent, even when it is 0.
     */
    public static void gift_getAllList(String token, int page, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.gift_getAllList)
                .addParams("token", token)
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static void usergift_getAllList(String token, int page, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.usergift_getAllList)
                .addParams("token", token)
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    /**
     * giftId, userGiftId and num are ints and always sent, even as 0. toUid is a string, unlike
     * the int uid that other calls take.
     */
    public static void giftgivewallet(String token, int giftId, int userGiftId, String toUid,
            int num, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.giftgivewallet)
                .addParams("token", token)
                .addParams("giftId", String.valueOf(giftId))
                .addParams("userGiftId", String.valueOf(userGiftId))
                .addParams("toUid", toUid)
                .addParams("num", String.valueOf(num))
                .build().execute(callback);
    }

    // guilds

    public static void chatgroup_create(String token, String name, String icon, String desc,
            Callback<?> callback) {
        // Creates a guild from three strings; icon is a string, not a file.
        OkHttpUtils.post().url(APIUrls.chatgroup_create)
                .addParams("token", token)
                .addParams("name", name)
                .addParams("icon", icon)
                .addParams("desc", desc)
                .build().execute(callback);
    }

    public static void chatgroup_update(String token, String cgid, String name, String icon,
            String desc, Callback<?> callback) {
        // Like chatgroup_create plus cgid, which here is a string rather than the int that most
        // later guild calls take.
        OkHttpUtils.post().url(APIUrls.chatgroup_update)
                .addParams("token", token)
                .addParams("cgid", cgid)
                .addParams("name", name)
                .addParams("icon", icon)
                .addParams("desc", desc)
                .build().execute(callback);
    }

    /**
     * Token only, as in chatgroup_getRecommendList.
     */
    public static void chatgroup_loadByUid(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_loadByUid)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static void chatgroup_getRecommendList(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_getRecommendList)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * cgid is an int here and is always sent.
     */
    public static void chatgrouprequest_add(String token, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgrouprequest_add)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    public static void chatgrouprequest_getAllWaitList(String token, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgrouprequest_getAllWaitList)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    /**
     * pass and noPass post the same three fields, adding id beside cgid; the two differ only in
     * path.
     */
    public static void chatgrouprequest_pass(String token, int cgid, int id, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgrouprequest_pass)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    public static void chatgrouprequest_noPass(String token, int cgid, int id, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgrouprequest_noPass)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    /**
     * Carries no id, only cgid.
     */
    public static void chatgrouprequest_allPass(String token, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgrouprequest_allPass)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    /**
     * quit sends cgid alone, while chatgroup_exit and chatgroup_changeMaster also send a uid.
     */
    public static void chatgroup_quit(String token, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_quit)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    public static void chatgroup_exit(String token, int cgid, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_exit)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    public static void chatgroup_changeMaster(String token, int cgid, int uid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_changeMaster)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .addParams("uid", String.valueOf(uid))
                .build().execute(callback);
    }

    /**
     * content is a string and cgid an int; both are sent.
     */
    public static void chatgroupnotice_add(String token, String content, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroupnotice_add)
                .addParams("token", token)
                .addParams("content", content)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    /**
     * getList sends no cursor; getPager adds one, null for the first page.
     */
    public static void chatgroupnotice_getList(String token, int cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroupnotice_getList)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .build().execute(callback);
    }

    public static void chatgroupnotice_getPager(String token, int cgid, String nextCursor,
            Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroupnotice_getPager)
                .addParams("token", token)
                .addParams("cgid", String.valueOf(cgid))
                .addParams("nextCursor", nextCursor)
                .build().execute(callback);
    }

    /**
     * Token only, with no cgid, as with chatgroup_monsterAttack.
     */
    public static void chatgroup_signIn(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_signIn)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * cgid is a string here, as in getNumber.
     */
    public static void chatgroup_chat(String token, String cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_chat)
                .addParams("token", token)
                .addParams("cgid", cgid)
                .build().execute(callback);
    }

    public static void chatgroup_monsterAttack(String token, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.chatgroup_monsterAttack)
                .addParams("token", token)
                .build().execute(callback);
    }

    /**
     * Sends the token and a string cgid only.
     */
    public static void getNumber(String token, String cgid, Callback<?> callback) {
        OkHttpUtils.post().url(APIUrls.getNumber)
                .addParams("token", token)
                .addParams("cgid", cgid)
                .build().execute(callback);
    }
}
