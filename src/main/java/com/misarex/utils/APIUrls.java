/*
 * Holds the address of each backend HTTPS call as a string constant, so the rest of the program
 * can name an endpoint instead of spelling out its address. Each endpoint is one base host with a
 * fixed path appended to it. Each field is a public static final String built only from literals
 * and other such fields. That makes each one a compile-time constant, and the Java compiler copies
 * its value into every class that reads it, so those classes must be rebuilt after a value
 * changes. The class keeps no instance state, and the two document links use a separate host.
 */
package com.misarex.utils;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one. An instance would
 * still carry nothing, because every member is static.
 */
public class APIUrls {

    /**
     * There is no trailing slash here because each endpoint below appends a path that begins with
     * "/". For example, base plus "/tag/getList" gives the host followed by exactly one slash and
     * then tag/getList. Changing this host moves every endpoint below, but not the two document
     * links.
     */
    public static final String URL_DOMAIN_WEB = "https://api.backend.example";

    /**
     * This is the base with one trailing slash, for joining to a relative path that has no leading
     * slash. Appending one of the "/..." paths used elsewhere in this class would give a double
     * slash.
     */
    public static final String URL_DOMAIN = URL_DOMAIN_WEB + "/";

    /**
     * This and user_agreement are full literals on their own www host and are not built from the
     * base. Moving the API host leaves both unchanged, and both point at .html pages rather than
     * API paths.
     */
    public static final String privacy_policy = "https://www.backend.example/privacy_policy.html";

    public static final String user_agreement = "https://www.backend.example/user_agreement.html";

    /**
     * Holds the same string as url_androidMobileQuery further down. The two are separate literals,
     * so editing one path leaves the other unchanged.
     */
    public static final String androidMobileQuery = URL_DOMAIN_WEB + "/login/androidMobileQuery";
    
    public static final String url_getVersion = URL_DOMAIN_WEB + "/web/version/getNewVersionList";
    public static final String getVisitor=URL_DOMAIN_WEB + "/web/user/getVisitor";

    /**
     * Two registration calls under /register. The same prefix is also used by createAuthCodeOnReg,
     * bangPhoneCode, bangPhoneByKey and loginForAuth further down.
     */
    public static final String registerCheckCode=URL_DOMAIN_WEB + "/register/checkCode";
    public static final String registerByPhoneAndPassword=URL_DOMAIN_WEB + "/register/registerByPhoneAndPassword";

    public static final String activatelog_add=URL_DOMAIN_WEB + "/activatelog/add";

    /**
     * This rate path sits under /walletrate. getMoneyRate further down sits under /wallet, so the
     * two resolve to different endpoints.
     */
    public static final String getAndroidMoneyRate=URL_DOMAIN_WEB + "/walletrate/getAndroidMoneyRate";


    public static final String timelineAdd = URL_DOMAIN_WEB +"/timeline/add";



    /**
     * Equal in value to tag_getList further down; each is its own literal.
     */
    public static final String getTagList= URL_DOMAIN_WEB +"/tag/getList";



    /**
     * Equal to timeline_getFocusPager further down. It differs from getFocusPager on the next
     * line, whose path is under /web/focusfans rather than /timeline.
     */
    public static final String getFocusPagerTimeline = URL_DOMAIN_WEB + "/timeline/getFocusPager";
    /**
     * The prefix is /web/focusfans in lower case. focus_fans_get_focus below uses /focusFans with
     * no /web, so the two strings differ even though both end in getFocusPager. URL paths are case
     * sensitive.
     */
    public static final String getFocusPager = URL_DOMAIN_WEB +"/web/focusfans/getFocusPager";

    public static final String getRecommendUserList = URL_DOMAIN_WEB +"/web/user/getRecommendUserList";
    /**
     * Equal in value to matchUser just below; both end in /web/user/matchUser.
     */
    public static final String getMatchUser = URL_DOMAIN_WEB +"/web/user/matchUser";

    public static final String matchUser=URL_DOMAIN_WEB + "/web/user/matchUser";

    public static final String url_authnameLoad = URL_DOMAIN_WEB + "/authname/load";

    /**
     * The path is getAreaList under /web/appetizer. The details constant that follows points at
     * the paged list keyed by Aid under the same prefix.
     */
    public static final String url_getAddressList = URL_DOMAIN_WEB + "/web/appetizer/getAreaList";
    public static final String url_getAddressDetails = URL_DOMAIN_WEB
            + "/web/appetizer/getAppetizerListPagerByAid";


    // 关注.粉丝列表
    public static final String focus_fans_get_focus = URL_DOMAIN_WEB
            +  "/focusFans/getFocusPager";
    /**
     * Under /focusFans, which differs from getFansPager further down under /web/focusfans.
     */
    public static final String focus_fans_get_fans = URL_DOMAIN_WEB
            + "/focusFans/getFansPager";


    /**
     * Equal to web_banner_getBannerList near the end of the class.
     */
    public static final String url_getBannerList = URL_DOMAIN_WEB + "/web/banner/getBannerList";
    /**
     * This is one of three separate hot-tag paths under /tag. The others are tag_getHotList and
     * the pager path held by getTagHotPager and tag_getHotPager.
     */
    public static final String getHotTags =  URL_DOMAIN_WEB + "/tag/getHotTags";

    public static final String getPagerTimeline = URL_DOMAIN_WEB +  "/timeline/getPager";


    public static final String searchFriends = URL_DOMAIN_WEB +  "/friends/searchFriends";


    public static final String hotWord = URL_DOMAIN_WEB +  "/hotWord/getList";


    /**
     * Each friends endpoint repeats the /friends segment in its own literal, and no shared prefix
     * constant is used. Renaming that segment therefore means editing every such line, including
     * getFriendList further down.
     */
    public static final String addFriends = URL_DOMAIN_WEB +  "/friends/addFriends";
    public static final String agreeFriends = URL_DOMAIN_WEB +  "/friends/agreeFriends";
    public static final String disagreeFriends = URL_DOMAIN_WEB +  "/friends/disagreeFriends";
    public static final String delFriends = URL_DOMAIN_WEB +  "/friends/delFriends";
    public static final String remarkFriends = URL_DOMAIN_WEB +  "/friends/remarkFriends";
    public static final String blockFriends = URL_DOMAIN_WEB +  "/friends/blockFriends";
    public static final String restoreFriends = URL_DOMAIN_WEB +  "/friends/restoreFriends";
    public static final String getFriendNoticePager = URL_DOMAIN_WEB +  "/friends/getFriendNoticePager";
    public static final String getIsFriends = URL_DOMAIN_WEB +  "/friends/isFriends";
    public static final String getBlockList = URL_DOMAIN_WEB +  "/friends/getBlockList";
    public static final String getFriendInfo = URL_DOMAIN_WEB +  "/friends/getFriendInfo";
    //获取聊天用户
    public static final String getChatUserByUid = URL_DOMAIN_WEB + "/friends/getChatUserByUid";


    public static final String delFriendNotice = URL_DOMAIN_WEB +  "/friends/delFriendNotice";

    public static final String readFriendNotice = URL_DOMAIN_WEB +  "/friends/readFriendNotice";
    public static final String getFriendNoticeUnReadNum = URL_DOMAIN_WEB +  "/friends/getFriendNoticeUnReadNum";


    public static final String getInvitationLogPager = URL_DOMAIN_WEB +  "/invitation/getInvitationLogPager";
    public static final String getInvitationUser = URL_DOMAIN_WEB +  "/invitation/getInvitationUser";
    public static final String getProfit = URL_DOMAIN_WEB +  "/invitation/getProfit";




    public static final String url_getTabColumnList = URL_DOMAIN_WEB + "/tab/getTabColumnList";


    /**
     * Equal to web_support_add further down.
     */
    public static final String supportAdd = URL_DOMAIN_WEB +  "/web/support/add";


    /**
     * Searches under /timeline. searchTimelineTagForum further down uses a separate /search
     * prefix.
     */
    public static final String searchTimeline = URL_DOMAIN_WEB +  "/timeline/searchTimeline";
    public static final String updatePhone = URL_DOMAIN_WEB + "/web/user/updatePhone";
    public static final String updatePhoneByPhone = URL_DOMAIN_WEB + "/web/user/updatePhoneByPhone";
    public static final String createMyPhoneCode = URL_DOMAIN_WEB + "/web/user/createMyPhoneCode";
    public static final String createUpdatePhone = URL_DOMAIN_WEB + "/web/user/createUpdatePhone";
    public static final String url_createForgotAuthCode = URL_DOMAIN_WEB + "/web/user/createForgotAuthCode";
    public static final String createAuthCodeOnReg = URL_DOMAIN_WEB + "/register/createAuthCodeOnReg";
    public static final String bangPhoneCode = URL_DOMAIN_WEB + "/register/bangPhoneCode";
    public static final String bangPhoneByKey = URL_DOMAIN_WEB + "/register/bangPhoneByKey";
    /**
     * This is one of several login paths under /login: this combined login-or-register call,
     * url_loginForCode, login and loginCheckReg. Each is a distinct endpoint.
     */
    public static final String loginOrRegisterForCode = URL_DOMAIN_WEB + "/login/loginOrRegisterForCode";
    public static final String updateUserInfo = URL_DOMAIN_WEB + "/web/user/updateUserInfo";
    public static final String createAuthCodeOnLogin = URL_DOMAIN_WEB + "/login/createAuthCodeOnLogin";
    public static final String updateUserPass = URL_DOMAIN_WEB + "/web/user/updateUserPass";
    /**
     * Requests a code under /web/user and is a different path from logout on the next line.
     */
    public static final String createAuthCodeOnLoginOut = URL_DOMAIN_WEB + "/web/user/createAuthCodeOnLoginOut";
    public static final String logout = URL_DOMAIN_WEB + "/web/user/logout";
    /**
     * The field name writes Authkey with a lower-case k, but the path string has AuthKey. The path
     * string is what the server receives, and the same applies to unBindingAuthkey.
     */
    public static final String bindingAuthkey = URL_DOMAIN_WEB + "/web/user/bindingAuthKey";
    public static final String loginForAuth = URL_DOMAIN_WEB + "/register/loginForAuth";
    public static final String unBindingAuthkey = URL_DOMAIN_WEB + "/web/user/unBindingAuthKey";
    public static final String updateYouMengToken = URL_DOMAIN_WEB + "/web/user/updateYouMengToken";


    // 付费课程
    public static final String payCourse = URL_DOMAIN_WEB + "/web/integralMall/payCourse";
    // 关注或取消关注
    public static final String focusFansAdd = URL_DOMAIN_WEB + "/focusFans/add";
    /**
     * Together with focusFansAdd above, this equals focusFans_add and focusFans_del near the end
     * of the class. The /web/focusfans add and del paths further down are different strings.
     */
    public static final String focusFansDel = URL_DOMAIN_WEB + "/focusFans/del";
    /**
     * addAll lives under /focusFans. The multi-add path further down is focusfansAddMutli under
     * /web/focusfans.
     */
    public static final String focusFansAddAll = URL_DOMAIN_WEB + "/focusFans/addAll";


    /**
     * Despite the List in its name, this resolves to the single load path under /web/appetizer,
     * not to a list or pager path.
     */
    public static final String url_getWenzhangDetailsList = URL_DOMAIN_WEB + "/web/appetizer/load";
    // 用户登录
    public static final String url_loginForCode = URL_DOMAIN_WEB + "/login/loginForCode";
    // 修改密码
    public static final String url_updatePassword = URL_DOMAIN_WEB + "/web/user/updatePassword";
    // 密码修改并且登录
    public static final String url_updatePasswordAndLogin = URL_DOMAIN_WEB
            + "/web/user/updatePasswordAndLogin";

    // 当前钱包内总钱数
    public static final String url_wallet_loadMoney = URL_DOMAIN_WEB + "/wallet/loadMoney";

    // 交易总记录
    public static final String url_wallet_getTransItemPager = URL_DOMAIN_WEB + "/wallet/getTransItemPager";

    // 提现提交
    public static final String url_wallet_submitTransItem = URL_DOMAIN_WEB + "/wallet/submitTransItem";
    // 钱包月初，月末变动
    public static final String url_wallet_getMonthList = URL_DOMAIN_WEB + "/wallet/getMonthList";

    // 充值生成订单
    public static final String url_walletorder_createOrder = URL_DOMAIN_WEB
            + "/walletorder/createOrder";

    // 钱包收益月初，月末变动
    public static final String url_wallet_getGainMonthList = URL_DOMAIN_WEB
            + "/wallet/getGainMonthList";

    // 充值成功通知
    public static final String url_order_testSuccess = URL_DOMAIN_WEB + "/order/testSuccess";

    // 微信充值生成订单
    public static final String url_order_createWxOrderAboutWallet = URL_DOMAIN_WEB
            + "/order/createWxOrderAboutWallet";
    // 支付宝充值生成订单
    public static final String url_order_createAliOrderAboutWallet = URL_DOMAIN_WEB
            + "/order/createAliOrderAboutWallet";

    // 修改用户信息
    public static final String url_updateUser = URL_DOMAIN_WEB + "/web/user/updateUser";
    // 通过旧密码修改密码
    public static final String url_updatePasswordByOld = URL_DOMAIN_WEB + "/web/user/updatePasswordByOld";

    // 纯粹验证用户名是否可用
    public static final String url_checkName = URL_DOMAIN_WEB + "/web/user/checkName";
    // 提交授权
    public static final String url_authnameSubmit = URL_DOMAIN_WEB + "/authname/submit";
    /**
     * Same string as androidMobileQuery near the top of the class.
     */
    public static final String url_androidMobileQuery = URL_DOMAIN_WEB + "/login/androidMobileQuery";



    /**
     * The appetizer list is fetched from a path under /tag, not under /web/appetizer.
     */
    public static final String url_getAppetizerList = URL_DOMAIN_WEB + "/tag/loadAppetizerList";



    public static final String getListByType = URL_DOMAIN_WEB + "/dictionary/getListByType";
    public static final String getTagHotPager = URL_DOMAIN_WEB + "/tag/getHotPager";
    /**
     * Creates an order under /viporder. The walletorder and productorder create paths elsewhere in
     * this class are separate endpoints.
     */
    public static final String createOrder = URL_DOMAIN_WEB + "/viporder/createOrder";
    // 生成支付宝订单
    public static final String orderCreateAliOrderAboutVip = URL_DOMAIN_WEB + "/order/createAliOrderAboutVip";
    // 生成微信订单
    public static final String orderCreateWxOrderAboutVip = URL_DOMAIN_WEB + "/order/createWxOrderAboutVip";

    /**
     * Equal to url_order_testSuccess above.
     */
    public static final String orderTestSuccess = URL_DOMAIN_WEB + "/order/testSuccess";
    public static final String getLogPager = URL_DOMAIN_WEB + "/vip/getLogPager";

    public static final String channelPager = URL_DOMAIN_WEB + "/web/channel/getPager";
    /**
     * Equal to channel_load further down.
     */
    public static final String channelLoad = URL_DOMAIN_WEB + "/web/channel/load";

    public static final String webCourseTopic = URL_DOMAIN_WEB + "/webCourseTopic/getAllList";
    public static final String forumCourse_load = URL_DOMAIN_WEB + "/forumCourse/load";
    public static final String addWatchNumber = URL_DOMAIN_WEB + "/forumCourse/addWatchNumber";

    public static final String forum_getFocusList = URL_DOMAIN_WEB + "/forum/getFocusList";
    public static final String forum_get_pager = URL_DOMAIN_WEB + "/forum/getPager";
    public static final String forum_updateStatus = URL_DOMAIN_WEB + "/forum/updateStatus";

    public static final String forumLoadClient = URL_DOMAIN_WEB + "/forum/loadClient";

    public static final String channel_load = URL_DOMAIN_WEB + "/web/channel/load";

    // 会员购买
    public static final String createPaypalOrderAboutVip = URL_DOMAIN_WEB
            + "/order/createPaypalOrderAboutVip";
    /**
     * This, order_aliOrderPayParam and order_wxOrderPayParam are three separate pay-parameter
     * paths under /order. Each sits near its own create-order path.
     */
    public static final String paypalOrderPayParam = URL_DOMAIN_WEB + "/order/paypalOrderPayParam";
    public static final String order_createAliOrderAboutProduct = URL_DOMAIN_WEB
            + "/order/createAliOrderAboutProduct";

    public static final String order_aliOrderPayParam = URL_DOMAIN_WEB + "/order/aliOrderPayParam";
    // 微信生成订单信息
    public static final String order_createWxOrderAboutProduct = URL_DOMAIN_WEB
            + "/order/createWxOrderAboutProduct";
    // 微信生成支付参数
    public static final String order_wxOrderPayParam = URL_DOMAIN_WEB + "/order/wxOrderPayParam";

    /**
     * These two wallet order paths equal url_order_createWxOrderAboutWallet and
     * url_order_createAliOrderAboutWallet above, character for character.
     */
    public static final String orderCreateWxOrderAboutWallet = URL_DOMAIN_WEB
            + "/order/createWxOrderAboutWallet";

    public static final String orderCreateAliOrderAboutWallet = URL_DOMAIN_WEB
            + "/order/createAliOrderAboutWallet";



    //订单
    public static final String walletorder_createOrder = URL_DOMAIN_WEB
            + "/walletorder/createOrder";

    /**
     * This and URL_UPLOAD_FILES share the /storage prefix; the upload path ends in handle.
     */
    public static final String URL_createSecurityTokenTx = URL_DOMAIN_WEB + "/storage/createSecurityTokenTx";

    public static final String URL_UPLOAD_FILES = URL_DOMAIN_WEB + "/storage/handle";

    /**
     * 聊天组群相关
     */
    //获取自己群列表
    public static final String chatgroup_getAllList = URL_DOMAIN_WEB + "/chatgroup/getAllList";
    //获取推荐群列表
    public static final String chatgroup_getRecommendList = URL_DOMAIN_WEB + "/chatgroup/getRecommendList";
    //加入群
    public static final String joinChatGroup = URL_DOMAIN_WEB + "/chatgroup/join";
    /**
     * Equal to joinChatGroup on the line above.
     */
    public static final String chatgroup_join = URL_DOMAIN_WEB + "/chatgroup/join";
    //打卡
    public static final String chatgroup_signIn= URL_DOMAIN_WEB + "/chatgroup/signIn";
    //聊天
    public static final String chatgroup_chat= URL_DOMAIN_WEB + "/chatgroup/chat";
    //打怪
    public static final String chatgroup_monsterAttack= URL_DOMAIN_WEB + "/chatgroup/monsterAttack";

    public static final String chatgroupnotice_add=URL_DOMAIN_WEB + "/chatgroupnotice/add";
    public static final String chatgroupnotice_getList = URL_DOMAIN_WEB + "/chatgroupnotice/getList";
    /**
     * Three group-leaving paths are distinct strings: exit here, quit below, and exitChatGroup in
     * chatExitGroup. exitUserList further down equals this one.
     */
    public static final String chatgroup_exit = URL_DOMAIN_WEB + "/chatgroup/exit";
    public static final String chatgroup_quit = URL_DOMAIN_WEB + "/chatgroup/quit";
    /**
     * Equal to createChatGroup further down.
     */
    public static final String chatgroup_create = URL_DOMAIN_WEB + "/chatgroup/create";
    public static final String chatgroup_update = URL_DOMAIN_WEB + "/chatgroup/update";
    public static final String chatgroup_loadByUid = URL_DOMAIN_WEB + "/chatgroup/loadByUid";

    public static final String chatgroupnotice_getPager = URL_DOMAIN_WEB + "/chatgroupnotice/getPager";

    public final static String chatExitGroup=URL_DOMAIN_WEB+"/chatgroup/exitChatGroup";
    public final static String createChatGroup=URL_DOMAIN_WEB+"/chatgroup/create";

    /**
     * The /wallet rate path, distinct from getAndroidMoneyRate under /walletrate.
     */
    public final static String getMoneyRate=URL_DOMAIN_WEB+"/wallet/getMoneyRate";


    /**
     * Deletes through delSystemMsg. systemMsgDelAll further down uses a separate delAll path.
     */
    public final static String delSystemMsg=URL_DOMAIN_WEB+"/systemMsg/delSystemMsg";


    /**
     * Despite LOADALL in the name, the path is the single load under /web/comment.
     * comment_getAllList further down is the getAllList path.
     */
    public final static String comment_LOADALL=URL_DOMAIN_WEB+"/web/comment/load";

    public final static String exitUserList=URL_DOMAIN_WEB+"/chatgroup/exit";
    public final static String verboten=URL_DOMAIN_WEB+"/chatgroup/verboten";
    public final static String loadUserInfo=URL_DOMAIN_WEB+"/web/user/load";
    public final static String loadChatGroupInfo=URL_DOMAIN_WEB+"/chatgroup/load";
    /**
     * Group administration calls all sit under /chatgroup, each with its own literal: changing the
     * master, adding and deleting managers, and adding and deleting verboten entries.
     */
    public final static String chatgroup_changeMaster=URL_DOMAIN_WEB+"/chatgroup/changeMaster";
    public final static String deleteManager=URL_DOMAIN_WEB+"/chatgroup/deleteManager";
    public final static String addManager=URL_DOMAIN_WEB+"/chatgroup/addManager";
    public final static String deleteVerboten=URL_DOMAIN_WEB+"/chatgroup/deleteVerboten";
    public final static String addVerboten=URL_DOMAIN_WEB+"/chatgroup/addVerboten";



    /**
     * The focus time path. Its fans counterpart getFansTimeInfos sits further down under the same
     * /web/focusfans prefix.
     */
    public final static String getFocusTimeInfos=URL_DOMAIN_WEB+"/web/focusfans/getFocusTimeInfos";
    public static final String getFansPager = URL_DOMAIN_WEB + "/web/focusfans/getFansPager";

    public static final String getDayMap = URL_DOMAIN_WEB + "/web/focusfans/getDayMap";


    /**
     * These three sit under /web/focusfans in lower case, and the path segment is spelled
     * addMutli. They differ from the /focusFans add and del constants.
     */
    public static final String focusfansAdd=URL_DOMAIN_WEB + "/web/focusfans/add";
    public static final String focusfansAddMutli=URL_DOMAIN_WEB + "/web/focusfans/addMutli";
    public static final String focusfansDel=URL_DOMAIN_WEB + "/web/focusfans/del";

    /**
     * This is one of several user timeline paths under /timeline: userTimeline, myTimeline via
     * timeline_my_timeline, and getUserPager via getUserPagerTimeline.
     */
    public static final String userTimeline=URL_DOMAIN_WEB + "/timeline/userTimeline";
    public static final String useraddress_getUserAddresses=URL_DOMAIN_WEB + "/useraddress/getUserAddresses";
    /**
     * A wallet pager path, distinct from getGainPager further down.
     */
    public static final String wallet_getPager=URL_DOMAIN_WEB + "/wallet/getPager";
    public static final String useraddress_del=URL_DOMAIN_WEB + "/useraddress/del";

    public static final String product_load=URL_DOMAIN_WEB + "/product/load";
    public static final String comment_getAllList=URL_DOMAIN_WEB + "/web/comment/getAllList";
    public static final String shopcart_getShopCarts=URL_DOMAIN_WEB + "/shopcart/getShopCarts";
    /**
     * Increment and decrement of a cart item count are separate paths, incrNum and decrNum.
     */
    public static final String shopcart_incrNum=URL_DOMAIN_WEB + "/shopcart/incrNum";
    public static final String shopcart_del=URL_DOMAIN_WEB + "/shopcart/del";
    public static final String shopcart_decrNum=URL_DOMAIN_WEB + "/shopcart/decrNum";
    public static final String shopcart_add=URL_DOMAIN_WEB + "/shopcart/add";
    public static final String useraddress_update=URL_DOMAIN_WEB + "/useraddress/update";
    public static final String useraddress_add=URL_DOMAIN_WEB + "/useraddress/add";
    public static final String product_getPager=URL_DOMAIN_WEB + "/product/getPager";

    public static final String product_selectSKU=URL_DOMAIN_WEB + "/product/selectSKU";

    /**
     * Equal to url_updateUser above, and distinct from updateUserInfo.
     */
    public static final String user_update_user=URL_DOMAIN_WEB + "/web/user/updateUser";

    public static final String product_getAllList=URL_DOMAIN_WEB + "/product/getAllList";

    public static final String web_support_add=URL_DOMAIN_WEB + "/web/support/add";
    public static final String web_support_delete=URL_DOMAIN_WEB + "/web/support/delete";
    /**
     * The path ends in getPageList, not pager.
     */
    public static final String web_support_pager=URL_DOMAIN_WEB + "/web/support/getPageList";

    //积分商城
    public static final String web_integralMall_getPagerOrder=URL_DOMAIN_WEB + "/web/integralMall/getPagerOrder";
    public static final String web_integralMall_load=URL_DOMAIN_WEB + "/web/integralMall/load";
    public static final String web_integralMall_getPagerGoods=URL_DOMAIN_WEB + "/web/integralMall/getPagerGoods";
    public static final String web_integralMall_payGoods=URL_DOMAIN_WEB + "/web/integralMall/payGoods";


    /**
     * Product orders can be created directly, as a pre-order, or from the shop cart. Each has its
     * own path under /productorder.
     */
    public static final String productorder_createOrder=URL_DOMAIN_WEB + "/productorder/createOrder";
    public static final String productorder_get_pager=URL_DOMAIN_WEB + "/productorder/getPager";
    public static final String productorder_cancelOrder=URL_DOMAIN_WEB + "/productorder/cancelOrder";
    public static final String productorder_queryKuaiDi=URL_DOMAIN_WEB + "/productorder/queryKuaiDi";
    /**
     * Wallet payment has two different prefixes. This one is under /productorder, and
     * product_walletPay two lines down is under /product.
     */
    public static final String productorder_wallet_pay=URL_DOMAIN_WEB + "/productorder/walletPay";
    public static final String productorder_receiveOrder=URL_DOMAIN_WEB + "/productorder/receiveOrder";
    public static final String product_walletPay=URL_DOMAIN_WEB + "/product/walletPay";
    /**
     * Equal to web_comment_add near the end of the class.
     */
    public static final String comment_add=URL_DOMAIN_WEB + "/web/comment/add";
    public static final String productorder_requestAfterSale=URL_DOMAIN_WEB + "/productorder/requestAfterSale";



    public static final String web_favorite_add=URL_DOMAIN_WEB + "/web/favorite/add";

    public static final String getTimelineDressList=URL_DOMAIN_WEB + "/product/getTimelineDressList";
    public static final String timeline_forwardTimeline=URL_DOMAIN_WEB + "/timeline/forwardTimeline";

    /**
     * The path segment is giftgivewallet and the action is give.
     */
    public static final String giftgivewallet=URL_DOMAIN_WEB + "/giftgivewallet/give";
    public static final String userdress_getAllList=URL_DOMAIN_WEB + "/userdress/getAllList";
    public static final String userdress_use=URL_DOMAIN_WEB + "/userdress/use";
    /**
     * Each package category has its own getter path under /userproduct, and all of them share the
     * single use path that follows.
     */
    public static final String userproduct_getPackages=URL_DOMAIN_WEB + "/userproduct/getPackages";
    public static final String userproduct_getEatPackages=URL_DOMAIN_WEB + "/userproduct/getEatPackages";
    public static final String userproduct_getWashPackages=URL_DOMAIN_WEB + "/userproduct/getWashPackages";
    public static final String userproduct_getIntelligencePackages=URL_DOMAIN_WEB + "/userproduct/getIntelligencePackages";
    public static final String userproduct_getCleanPackages=URL_DOMAIN_WEB + "/userproduct/getCleanPackages";
    public static final String userproduct_getMoodPackages=URL_DOMAIN_WEB + "/userproduct/getMoodPackages";
    public static final String userproduct_getExperiencePackages=URL_DOMAIN_WEB + "/userproduct/getExperiencePackages";
    public static final String userproduct_use=URL_DOMAIN_WEB + "/userproduct/use";


    public static final String userpet_getByUid=URL_DOMAIN_WEB + "/userpet/getByUid";
    public static final String userpet_select=URL_DOMAIN_WEB + "/userpet/select";
    /**
     * The name says userpet, but the path is under /userext.
     */
    public static final String userpet_load=URL_DOMAIN_WEB + "/userext/load";
    public static final String gift_getAllList=URL_DOMAIN_WEB + "/gift/getAllList";
    public static final String usergift_getAllList=URL_DOMAIN_WEB + "/usergift/getAllList";


    public static final String browse_getTopList=URL_DOMAIN_WEB + "/browse/getTopList";
    public static final String browse_getPager=URL_DOMAIN_WEB + "/browse/getPager";
    public static final String browse_refresh=URL_DOMAIN_WEB + "/browse/refresh";



    public static final String productorder_createPreOrder=URL_DOMAIN_WEB + "/productorder/createPreOrder";
    public static final String productorder_createOrderFromShopCart=URL_DOMAIN_WEB + "/productorder/createOrderFromShopCart";
    public static final String productorder_createPreOrderFromShopCart=URL_DOMAIN_WEB + "/productorder/createPreOrderFromShopCart";
    
    /**
     * One pager path for each order state under /productorder: wait pay, wait send, wait receive
     * and wait comment.
     */
    public static final String productorder_get_wait_pay=URL_DOMAIN_WEB + "/productorder/getWaitPayPager";
    public static final String productorder_get_wait_send_pager=URL_DOMAIN_WEB + "/productorder/getWaitSendPager";
    public static final String productorder_get_wait_receive_pager=URL_DOMAIN_WEB + "/productorder/getWaitReceivePager";
    public static final String productorder_get_wait_comment_pager=URL_DOMAIN_WEB + "/productorder/getWaitCommentPager";
    public static final String productorder_load=URL_DOMAIN_WEB + "/productorder/load";
    
    /**
     * Equal to getTagList near the top of the class.
     */
    public static final String tag_getList=URL_DOMAIN_WEB + "/tag/getList";
    public static final String tag_load=URL_DOMAIN_WEB + "/tag/load";
    public static final String tag_getListByUid=URL_DOMAIN_WEB + "/tag/getListByUid";
    public static final String tag_getHotList=URL_DOMAIN_WEB + "/tag/getHotList";
    public static final String tag_applyTagAuthor=URL_DOMAIN_WEB + "/tag/applyTagAuthor";
    /**
     * Equal to getTagHotPager above.
     */
    public static final String tag_getHotPager=URL_DOMAIN_WEB + "/tag/getHotPager";
    public static final String timeline_getMyTagTimeline=URL_DOMAIN_WEB + "/timeline/getMyTagTimeline";
    public static final String timeline_tagTimeline=URL_DOMAIN_WEB + "/timeline/tagTimeline";
   
    public static final String timeline_getNowPagerThisCity=URL_DOMAIN_WEB + "/timeline/getNowPagerThisCity";
    public static final String timeline_getRecommendPager=URL_DOMAIN_WEB + "/timeline/getRecommendPager";
   

    /**
     * The path ends in del. timeline_delete further down ends in delete, so they are separate
     * endpoints.
     */
    public static final String timelineDelete=URL_DOMAIN_WEB + "/timeline/del";
    public static final String timeline_getFocusPager=URL_DOMAIN_WEB + "/timeline/getFocusPager";
    
 public static final String timeline_load=URL_DOMAIN_WEB + "/timeline/load";
    public static final String timeline_delete=URL_DOMAIN_WEB + "/timeline/delete";
    
    
    /**
     * Equal to web_comment_pager near the end of the class.
     */
    public static final String comment_pager=URL_DOMAIN_WEB + "/web/comment/pager";


    /**
     * Uses getWebPager, distinct from forum_get_pager's getPager.
     */
    public static final String forumWebPager=URL_DOMAIN_WEB + "/forum/getWebPager";


    //举报
    public static final String complaintAdd=URL_DOMAIN_WEB + "/web/complaint/add";
    /**
     * The complaint types path uses the lower-case segment complainttype, separate from the
     * /web/complaint prefix above.
     */
    public static final String complaintType=URL_DOMAIN_WEB + "/complainttype/getAllList";


    /**
     * Equal to url_wallet_loadMoney above.
     */
    public final static String loadMoney=URL_DOMAIN_WEB+"/wallet/loadMoney";




    public final static String web_article_addArticle=URL_DOMAIN_WEB+"/web/article/addArticle";
    public final static String articleDetailsByAidNoStatus = URL_DOMAIN_WEB+"/web/article/articleDetailsByAidNoStatus";
    public final static String web_article_removeArticle = URL_DOMAIN_WEB+"/web/article/removeArticle";
    /**
     * Despite the Pager in its name, the path is getArticleListByUid.
     */
    public final static String web_article_getArticlePager = URL_DOMAIN_WEB+"/web/article/getArticleListByUid";

    /**
     * These three names begin with arty_, but their paths are under /party. arty_getCreatorPager
     * equals party_getCreatorPager further down.
     */
    public final static String arty_getSignUpPager = URL_DOMAIN_WEB+"/party/getSignUpPager";
    public final static String arty_getStatusPager = URL_DOMAIN_WEB+"/party/getStatusPager";
    public final static String arty_getCreatorPager = URL_DOMAIN_WEB+"/party/getCreatorPager";

    public final static String web_favorite_pager=URL_DOMAIN_WEB+"/web/favorite/pager";
    public final static String web_favorite_deleteList=URL_DOMAIN_WEB+"/web/favorite/deleteList";

    public final static String web_article_getClientArticleByCid=URL_DOMAIN_WEB+"/web/article/getClientArticleByCid";
    public final static String web_favorite_delete=URL_DOMAIN_WEB+"/web/favorite/delete";


    public final static String getDesc=URL_DOMAIN_WEB+"/library/getDesc";

    public final static String party_cancelSignUp=URL_DOMAIN_WEB+"/party/cancelSignUp";
    public final static String party_cancelParty=URL_DOMAIN_WEB+"/party/cancelParty";
    public final static String party_signUp=URL_DOMAIN_WEB+"/party/signUp";

    public static final String url_liveRoomLoad = URL_DOMAIN_WEB + "/liveroom/load";
    public static final String url_liveRoomGetPager = URL_DOMAIN_WEB + "/liveroom/getPager";
    /**
     * Booked rooms are listed from /userLiveRoomPool, and the add and delete paths that follow
     * share that prefix.
     */
    public static final String userLiveRoomPool_getBookedLiveRooms = URL_DOMAIN_WEB + "/userLiveRoomPool/getBookedLiveRooms";
    public static final String userLiveRoomPoolAdd = URL_DOMAIN_WEB + "/userLiveRoomPool/add";
    public static final String userLiveRoomPoolDelete = URL_DOMAIN_WEB + "/userLiveRoomPool/delete";

    public static final String applyChannelAuthor = URL_DOMAIN_WEB + "/web/channel/applyChannelAuthor";
    public static final String web_channel_getFocusList = URL_DOMAIN_WEB + "/web/channel/getFocusList";

    /**
     * This is one of three existence checks, each a distinct path: this one under /web/user,
     * loginCheckReg under /login, and url_checkName under /web/user.
     */
    public static final String userExists = URL_DOMAIN_WEB + "/web/user/exists";


    public static final String winery_load = URL_DOMAIN_WEB + "/winery/load";
    public static final String winery_findWineryPager = URL_DOMAIN_WEB + "/winery/findWineryPager";
    public static final String winery_getMyWinery = URL_DOMAIN_WEB + "/winery/getMyWinery";
    public static final String winery_checkProvinceData = URL_DOMAIN_WEB + "/winery/checkProvinceData";
    /**
     * Though named for the winery group, this path is under /timeline.
     */
    public static final String winery_wineryTimeline = URL_DOMAIN_WEB + "/timeline/wineryTimeline";

    public static final String getNumber = URL_DOMAIN_WEB + "/chatgroup/getNumber";


    public static final String searchTimelineTagForum = URL_DOMAIN_WEB + "/search/searchTimelineTagForum";


    //签到
    public static final String signIn = URL_DOMAIN_WEB + "/score/signIn";

    /**
     * Score sign-in, its check and share handling share /score. task_signIn and chatgroup_signIn
     * are separate sign-in paths.
     */
    public static final String checkSignIn = URL_DOMAIN_WEB + "/score/checkSignIn";
    public static final String shareSuccessHandle = URL_DOMAIN_WEB + "/score/shareSuccessHandle";



    public static final String getUserPagerTimeline = URL_DOMAIN_WEB +"/timeline/getUserPager";


    public static final String tupu_checkImgs = URL_DOMAIN_WEB+"/tupu/checkImgs";
    public static final String tupu_checkTexts = URL_DOMAIN_WEB+"/tupu/checkTexts";

    public static final String winery_getPagerArticleByWid = URL_DOMAIN_WEB+"/winery/getPagerArticleByWid";


    public static final String party_loadClient = URL_DOMAIN_WEB + "/party/loadClient";
    /**
     * Equal to arty_getCreatorPager above.
     */
    public static final String party_getCreatorPager = URL_DOMAIN_WEB + "/party/getCreatorPager";


    /**
     * This is under /hotsearch, separate from the /hotWord list near the top of the class.
     */
    public static final String associationSearch = URL_DOMAIN_WEB + "/hotsearch/associationSearch";

    /**
     * Join requests have their own /chatgrouprequest prefix, separate from /chatgroup.
     */
    public static final String chatgrouprequest_add = URL_DOMAIN_WEB + "/chatgrouprequest/add";
    public static final String chatgrouprequest_allPass = URL_DOMAIN_WEB + "/chatgrouprequest/allPass";
    public static final String chatgrouprequest_getAllWaitList = URL_DOMAIN_WEB + "/chatgrouprequest/getAllWaitList";
    public static final String chatgrouprequest_noPass = URL_DOMAIN_WEB + "/chatgrouprequest/noPass";
    public static final String chatgrouprequest_pass = URL_DOMAIN_WEB + "/chatgrouprequest/pass";

    public static final String delChatGroup = URL_DOMAIN_WEB + "/chatgroup/delChatGroup";
    /**
     * Equal to chatgroup_getAllList above.
     */
    public static final String getChatGroup = URL_DOMAIN_WEB + "/chatgroup/getAllList";
    public static final String publishNotify = URL_DOMAIN_WEB + "/chatgroup/publishNotify";
    public static final String searchChatGroup = URL_DOMAIN_WEB + "/chatgroup/search";
    public static final String updateGroupName = URL_DOMAIN_WEB + "/chatgroup/updateName";
    /**
     * Equal to updateGroupName on the line above.
     */
    public static final String updateName = URL_DOMAIN_WEB + "/chatgroup/updateName";
    public static final String updateUserNameInGroup = URL_DOMAIN_WEB + "/chatgroup/updateUserNameInGroup";

    /**
     * The segment is complain, not complaint, so this differs from complaintAdd above.
     */
    public static final String complainAdd = URL_DOMAIN_WEB + "/web/complain/add";
    public static final String suggestionAdd = URL_DOMAIN_WEB + "/web/suggestion/add";
    /**
     * Despite the name, the path is getWebQuestionPager under /web/helpCenter.
     */
    public static final String helpCenter = URL_DOMAIN_WEB + "/web/helpCenter/getWebQuestionPager";

    public static final String delNotice = URL_DOMAIN_WEB + "/notice/delNotice";

    public static final String focusFans_add = URL_DOMAIN_WEB + "/focusFans/add";
    public static final String focusFans_del = URL_DOMAIN_WEB + "/focusFans/del";
    public static final String focusFans_getCount = URL_DOMAIN_WEB + "/focusFans/getCount";
    public static final String getFansTimeInfos = URL_DOMAIN_WEB + "/web/focusfans/getFansTimeInfos";

    public static final String getFriendList = URL_DOMAIN_WEB + "/friends/getFriendList";

    /**
     * This chat group pager sits under /systemMsg, not /chatgroup.
     */
    public static final String getChatGroupPager = URL_DOMAIN_WEB + "/systemMsg/getChatGroupPager";
    public static final String getEachOtherPager = URL_DOMAIN_WEB + "/systemMsg/getEachOtherPager";
    public static final String getSystemMsgNumber = URL_DOMAIN_WEB + "/systemMsg/getSystemMsgNumber";
    public static final String getSystemMsgPager = URL_DOMAIN_WEB + "/systemMsg/getSystemMsgPager";
    public static final String getSystemPager = URL_DOMAIN_WEB + "/systemMsg/getSystemPager";
    public static final String getUserDirects = URL_DOMAIN_WEB + "/systemMsg/getUserDirects";
    public static final String readAllSystemMsg = URL_DOMAIN_WEB + "/systemMsg/readAllSystemMsg";
    public static final String systemMsgDelAll = URL_DOMAIN_WEB + "/systemMsg/delAll";
    /**
     * This and systemMsg_readAllSystemMsg two lines down equal getSystemMsgNumber and
     * readAllSystemMsg above.
     */
    public static final String systemMsg_getSystemMsgNumber = URL_DOMAIN_WEB + "/systemMsg/getSystemMsgNumber";
    public static final String systemMsg_lookSystemMsgDetail = URL_DOMAIN_WEB + "/systemMsg/lookSystemMsgDetail";
    public static final String systemMsg_readAllSystemMsg = URL_DOMAIN_WEB + "/systemMsg/readAllSystemMsg";
    public static final String systemMsg_readSystemMsg = URL_DOMAIN_WEB + "/systemMsg/readSystemMsg";

    public static final String getGainPager = URL_DOMAIN_WEB + "/wallet/getGainPager";
    /**
     * A wallet transform path, separate from the gain pager above.
     */
    public static final String transform = URL_DOMAIN_WEB + "/wallet/transform";

    public static final String getTimelineTid = URL_DOMAIN_WEB + "/timeline/getTimelineTid";
    /**
     * The path ends in loads, separate from timeline_load and its single load.
     */
    public static final String loadsTimeline = URL_DOMAIN_WEB + "/timeline/loads";
    public static final String timeline_my_timeline = URL_DOMAIN_WEB + "/timeline/myTimeline";

    public static final String login = URL_DOMAIN_WEB + "/login/login";
    public static final String loginCheckReg = URL_DOMAIN_WEB + "/login/checkReg";

    public static final String getUserInfo = URL_DOMAIN_WEB + "/web/user/getUserInfo";
    public static final String updateMatchInfo = URL_DOMAIN_WEB + "/web/user/updateMatchInfo";
    /**
     * Each user field update has its own path under /web/user. These are separate from updateUser
     * and updateUserInfo.
     */
    public static final String updateUserIconNameBirthdate = URL_DOMAIN_WEB + "/web/user/updateUserIconNameBirthdate";
    public static final String updateUserInterests = URL_DOMAIN_WEB + "/web/user/updateUserInterests";
    public static final String updateUserLocation = URL_DOMAIN_WEB + "/web/user/updateUserLocation";
    public static final String updateUserPush = URL_DOMAIN_WEB + "/web/user/updateUserPush";
    public static final String updateUserSex = URL_DOMAIN_WEB + "/web/user/updateUserSex";

    public static final String task_getGroupTaskInfos = URL_DOMAIN_WEB + "/task/getGroupTaskInfos";
    public static final String task_getSignInInfos = URL_DOMAIN_WEB + "/task/getSignInInfos";
    public static final String task_getTaskInfos = URL_DOMAIN_WEB + "/task/getTaskInfos";
    /**
     * The /task sign-in is distinct from the /score and /chatgroup sign-in paths.
     */
    public static final String task_signIn = URL_DOMAIN_WEB + "/task/signIn";

    public static final String web_banner_getBannerList = URL_DOMAIN_WEB + "/web/banner/getBannerList";
    public static final String web_comment_add = URL_DOMAIN_WEB + "/web/comment/add";
    public static final String web_comment_del = URL_DOMAIN_WEB + "/web/comment/del";
    public static final String web_comment_pager = URL_DOMAIN_WEB + "/web/comment/pager";
    /**
     * The name says add, but the path is multiAdd.
     */
    public static final String web_dianping_add = URL_DOMAIN_WEB + "/web/dianping/multiAdd";
    public static final String web_dianping_pager = URL_DOMAIN_WEB + "/web/dianping/pager";

}
