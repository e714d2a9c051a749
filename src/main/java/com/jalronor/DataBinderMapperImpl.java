/*
 * Maps Android layout resource ids and root-view tags to the binding classes in the imports, as
 * the data binding library's DataBinderMapper requires. Each of 90 layouts has a dense local id
 * from 1 to 90. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that local id, and the
 * single-view getDataBinder switches on it, passing ids 41 and up to internalGetViewDataBinding1.
 * A binding is built only when the root view's tag equals that layout's "layout/<name>_0" string.
 * InnerLayoutIdLookup holds the same strings to turn a tag back into a resource id for
 * getLayoutId. All tables are static, filled once during class initialization and afterwards only
 * read.
 */
package com.jalronor;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.jalronor.databinding.ActivityAboutBindingImpl;
import com.jalronor.databinding.ActivityBlockListBindingImpl;
import com.jalronor.databinding.ActivityEditTextBindingImpl;
import com.jalronor.databinding.ActivityEditUserInfoBindingImpl;
import com.jalronor.databinding.ActivityFangKeBindingImpl;
import com.jalronor.databinding.ActivityForgotPasswordBindingImpl;
import com.jalronor.databinding.ActivityFriendDetailsBindingImpl;
import com.jalronor.databinding.ActivityFriendsBindingImpl;
import com.jalronor.databinding.ActivityGroupNoticesBindingImpl;
import com.jalronor.databinding.ActivityJuBaoBindingImpl;
import com.jalronor.databinding.ActivityLabelBindingImpl;
import com.jalronor.databinding.ActivityLikeBindingImpl;
import com.jalronor.databinding.ActivityLocationBindingImpl;
import com.jalronor.databinding.ActivityLoginBindingImpl;
import com.jalronor.databinding.ActivityLoginEditInfoBindingImpl;
import com.jalronor.databinding.ActivityLoginLabelBindingImpl;
import com.jalronor.databinding.ActivityLoginSexBindingImpl;
import com.jalronor.databinding.ActivityMainBindingImpl;
import com.jalronor.databinding.ActivityMoreFriendBindingImpl;
import com.jalronor.databinding.ActivityPayRechargeBindingImpl;
import com.jalronor.databinding.ActivityPreviewBindingImpl;
import com.jalronor.databinding.ActivityPublishTimelineBindingImpl;
import com.jalronor.databinding.ActivityRealNameBindingImpl;
import com.jalronor.databinding.ActivityRegisterBindingImpl;
import com.jalronor.databinding.ActivitySettingBindingImpl;
import com.jalronor.databinding.ActivitySettingPasswordBindingImpl;
import com.jalronor.databinding.ActivityShareBindingImpl;
import com.jalronor.databinding.ActivityShopBindingImpl;
import com.jalronor.databinding.ActivitySuggestionBindingImpl;
import com.jalronor.databinding.ActivitySystemMessageBindingImpl;
import com.jalronor.databinding.ActivityTimeLineBindingImpl;
import com.jalronor.databinding.ActivityUpdateChatGroupInfoBindingImpl;
import com.jalronor.databinding.ActivityUpdateMatchInfoBindingImpl;
import com.jalronor.databinding.ActivityUpdatePasswordBindingImpl;
import com.jalronor.databinding.ActivityUpdatePhoneBindingImpl;
import com.jalronor.databinding.ActivityUserDressBindingImpl;
import com.jalronor.databinding.ActivityVipBindingImpl;
import com.jalronor.databinding.ActivityWaitListBindingImpl;
import com.jalronor.databinding.ActivityWebViewBindingImpl;
import com.jalronor.databinding.ActivityZhangdanBindingImpl;
import com.jalronor.databinding.DialogBottomFileloadBindingImpl;
import com.jalronor.databinding.FragmentDailyTaskBindingImpl;
import com.jalronor.databinding.FragmentGonghuiBindingImpl;
import com.jalronor.databinding.FragmentHomeBindingImpl;
import com.jalronor.databinding.FragmentLabelBindingImpl;
import com.jalronor.databinding.FragmentLikeBindingImpl;
import com.jalronor.databinding.FragmentMainCommunityBindingImpl;
import com.jalronor.databinding.FragmentMainHomeBindingImpl;
import com.jalronor.databinding.FragmentMainMatchBindingImpl;
import com.jalronor.databinding.FragmentMainMessageBindingImpl;
import com.jalronor.databinding.FragmentMainMyBindingImpl;
import com.jalronor.databinding.FragmentPayrechargeBindingImpl;
import com.jalronor.databinding.FragmentShopBindingImpl;
import com.jalronor.databinding.FragmentShouyiBindingImpl;
import com.jalronor.databinding.FragmentTimelineBindingImpl;
import com.jalronor.databinding.ItemBigImageBindingImpl;
import com.jalronor.databinding.ItemBlackListBindingImpl;
import com.jalronor.databinding.ItemChatgroupsBindingImpl;
import com.jalronor.databinding.ItemChooseImageLayoutBindingImpl;
import com.jalronor.databinding.ItemCommentBindingImpl;
import com.jalronor.databinding.ItemDailyTaskBindingImpl;
import com.jalronor.databinding.ItemDressImageBindingImpl;
import com.jalronor.databinding.ItemFriendsBindingImpl;
import com.jalronor.databinding.ItemGroupNoticeBindingImpl;
import com.jalronor.databinding.ItemImageBindingImpl;
import com.jalronor.databinding.ItemJuBaoBindingImpl;
import com.jalronor.databinding.ItemLabelBindingImpl;
import com.jalronor.databinding.ItemLikeBindingImpl;
import com.jalronor.databinding.ItemLocationBindingImpl;
import com.jalronor.databinding.ItemMatchBindingImpl;
import com.jalronor.databinding.ItemMembersBindingImpl;
import com.jalronor.databinding.ItemPayrechargeBindingImpl;
import com.jalronor.databinding.ItemShopBindingImpl;
import com.jalronor.databinding.ItemShouyiBindingImpl;
import com.jalronor.databinding.ItemSystemMessageBindingImpl;
import com.jalronor.databinding.ItemTaskInfoBindingImpl;
import com.jalronor.databinding.ItemTimelineBindingImpl;
import com.jalronor.databinding.ItemTimelineImageBindingImpl;
import com.jalronor.databinding.ItemUserDressBindingImpl;
import com.jalronor.databinding.ItemUserIconBindingImpl;
import com.jalronor.databinding.ItemWaitListBindingImpl;
import com.jalronor.databinding.ViewBaoguoDialogBindingImpl;
import com.jalronor.databinding.ViewChongwudanBindingImpl;
import com.jalronor.databinding.ViewLiveInputLayoutBindingImpl;
import com.jalronor.databinding.ViewPetInfoBindingImpl;
import com.jalronor.databinding.ViewSigninDialogBindingImpl;
import com.jalronor.databinding.ViewTaskInfosDialogBindingImpl;
import com.jalronor.databinding.ViewTimelineImageBindingImpl;
import com.jalronor.databinding.ViewTimelineImageV1BindingImpl;
import com.jalronor.databinding.ViewUserImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance shares the static lookup tables below and has no fields of its own, so any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 90 in the same order as the imports, the static block and the switch
   * cases. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout. Each layout appears in four
   * places under the same resource name: a constant, a put in the static block, a switch case and
   * an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBLOCKLIST = 2;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 4;

  private static final int LAYOUT_ACTIVITYFANGKE = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYFRIENDDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFRIENDS = 8;

  private static final int LAYOUT_ACTIVITYGROUPNOTICES = 9;

  private static final int LAYOUT_ACTIVITYJUBAO = 10;

  private static final int LAYOUT_ACTIVITYLABEL = 11;

  private static final int LAYOUT_ACTIVITYLIKE = 12;

  private static final int LAYOUT_ACTIVITYLOCATION = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYLOGINEDITINFO = 15;

  private static final int LAYOUT_ACTIVITYLOGINLABEL = 16;

  private static final int LAYOUT_ACTIVITYLOGINSEX = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMOREFRIEND = 19;

  private static final int LAYOUT_ACTIVITYPAYRECHARGE = 20;

  private static final int LAYOUT_ACTIVITYPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYPUBLISHTIMELINE = 22;

  private static final int LAYOUT_ACTIVITYREALNAME = 23;

  private static final int LAYOUT_ACTIVITYREGISTER = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSHOP = 28;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 29;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 30;

  private static final int LAYOUT_ACTIVITYTIMELINE = 31;

  private static final int LAYOUT_ACTIVITYUPDATECHATGROUPINFO = 32;

  private static final int LAYOUT_ACTIVITYUPDATEMATCHINFO = 33;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 35;

  private static final int LAYOUT_ACTIVITYUSERDRESS = 36;

  private static final int LAYOUT_ACTIVITYVIP = 37;

  private static final int LAYOUT_ACTIVITYWAITLIST = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  private static final int LAYOUT_ACTIVITYZHANGDAN = 40;

  /**
   * First id handled by internalGetViewDataBinding1. Ids 1 to 40 have cases in getDataBinder's own
   * switch and ids 41 to 90 have cases in the helper. An id with a case in neither would end with
   * the helper's return null, not with an exception.
   */
  private static final int LAYOUT_DIALOGBOTTOMFILELOAD = 41;

  private static final int LAYOUT_FRAGMENTDAILYTASK = 42;

  private static final int LAYOUT_FRAGMENTGONGHUI = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTLABEL = 45;

  private static final int LAYOUT_FRAGMENTLIKE = 46;

  private static final int LAYOUT_FRAGMENTMAINCOMMUNITY = 47;

  private static final int LAYOUT_FRAGMENTMAINHOME = 48;

  private static final int LAYOUT_FRAGMENTMAINMATCH = 49;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 50;

  private static final int LAYOUT_FRAGMENTMAINMY = 51;

  private static final int LAYOUT_FRAGMENTPAYRECHARGE = 52;

  private static final int LAYOUT_FRAGMENTSHOP = 53;

  private static final int LAYOUT_FRAGMENTSHOUYI = 54;

  private static final int LAYOUT_FRAGMENTTIMELINE = 55;

  private static final int LAYOUT_ITEMBIGIMAGE = 56;

  private static final int LAYOUT_ITEMBLACKLIST = 57;

  private static final int LAYOUT_ITEMCHATGROUPS = 58;

  private static final int LAYOUT_ITEMCHOOSEIMAGELAYOUT = 59;

  private static final int LAYOUT_ITEMCOMMENT = 60;

  private static final int LAYOUT_ITEMDAILYTASK = 61;

  private static final int LAYOUT_ITEMDRESSIMAGE = 62;

  private static final int LAYOUT_ITEMFRIENDS = 63;

  private static final int LAYOUT_ITEMGROUPNOTICE = 64;

  private static final int LAYOUT_ITEMIMAGE = 65;

  private static final int LAYOUT_ITEMJUBAO = 66;

  private static final int LAYOUT_ITEMLABEL = 67;

  private static final int LAYOUT_ITEMLIKE = 68;

  private static final int LAYOUT_ITEMLOCATION = 69;

  private static final int LAYOUT_ITEMMATCH = 70;

  private static final int LAYOUT_ITEMMEMBERS = 71;

  private static final int LAYOUT_ITEMPAYRECHARGE = 72;

  private static final int LAYOUT_ITEMSHOP = 73;

  private static final int LAYOUT_ITEMSHOUYI = 74;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 75;

  private static final int LAYOUT_ITEMTASKINFO = 76;

  private static final int LAYOUT_ITEMTIMELINE = 77;

  private static final int LAYOUT_ITEMTIMELINEIMAGE = 78;

  private static final int LAYOUT_ITEMUSERDRESS = 79;

  private static final int LAYOUT_ITEMUSERICON = 80;

  private static final int LAYOUT_ITEMWAITLIST = 81;

  private static final int LAYOUT_VIEWBAOGUODIALOG = 82;

  private static final int LAYOUT_VIEWCHONGWUDAN = 83;

  private static final int LAYOUT_VIEWLIVEINPUTLAYOUT = 84;

  private static final int LAYOUT_VIEWPETINFO = 85;

  private static final int LAYOUT_VIEWSIGNINDIALOG = 86;

  private static final int LAYOUT_VIEWTASKINFOSDIALOG = 87;

  private static final int LAYOUT_VIEWTIMELINEIMAGE = 88;

  private static final int LAYOUT_VIEWTIMELINEIMAGEV1 = 89;

  /**
   * Highest local id. It equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, each of which holds one entry per
   * layout.
   */
  private static final int LAYOUT_VIEWUSERIMAGE = 90;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the resource ids, which follow no set order,
   * can be put in any order. The capacity of 90 lets all entries go in without the backing arrays
   * growing. get on a key that was never put yields 0, which is the not-found signal the
   * getDataBinder methods test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once during class initialization, before any method can read the table. Each put must
    // use a distinct resource id. If two layouts shared one, the later put would overwrite the
    // earlier, and the first layout would be dispatched to the second layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_block_list, LAYOUT_ACTIVITYBLOCKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_fang_ke, LAYOUT_ACTIVITYFANGKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_friend_details, LAYOUT_ACTIVITYFRIENDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_group_notices, LAYOUT_ACTIVITYGROUPNOTICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_ju_bao, LAYOUT_ACTIVITYJUBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_login_edit_info, LAYOUT_ACTIVITYLOGINEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_login_label, LAYOUT_ACTIVITYLOGINLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_login_sex, LAYOUT_ACTIVITYLOGINSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_more_friend, LAYOUT_ACTIVITYMOREFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_pay_recharge, LAYOUT_ACTIVITYPAYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_publish_timeline, LAYOUT_ACTIVITYPUBLISHTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
        // The resource name keeps the underscore in time_line while the constant reads TIMELINE.
        // Tag checks and InnerLayoutIdLookup keys use the resource spelling,
        // "layout/activity_time_line_0", not the constant's.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_time_line, LAYOUT_ACTIVITYTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_update_chat_group_info, LAYOUT_ACTIVITYUPDATECHATGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_update_match_info, LAYOUT_ACTIVITYUPDATEMATCHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_user_dress, LAYOUT_ACTIVITYUSERDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_wait_list, LAYOUT_ACTIVITYWAITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.activity_zhangdan, LAYOUT_ACTIVITYZHANGDAN);
        // First entry whose local id, 41, is served by internalGetViewDataBinding1 instead of
        // getDataBinder's own switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.dialog_bottom_fileload, LAYOUT_DIALOGBOTTOMFILELOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_daily_task, LAYOUT_FRAGMENTDAILYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_gonghui, LAYOUT_FRAGMENTGONGHUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_label, LAYOUT_FRAGMENTLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_main_community, LAYOUT_FRAGMENTMAINCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_main_match, LAYOUT_FRAGMENTMAINMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_main_my, LAYOUT_FRAGMENTMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_payrecharge, LAYOUT_FRAGMENTPAYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_shouyi, LAYOUT_FRAGMENTSHOUYI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_big_image, LAYOUT_ITEMBIGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_chatgroups, LAYOUT_ITEMCHATGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_choose_image_layout, LAYOUT_ITEMCHOOSEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_dress_image, LAYOUT_ITEMDRESSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_friends, LAYOUT_ITEMFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_group_notice, LAYOUT_ITEMGROUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_ju_bao, LAYOUT_ITEMJUBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_label, LAYOUT_ITEMLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_like, LAYOUT_ITEMLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_location, LAYOUT_ITEMLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_match, LAYOUT_ITEMMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_members, LAYOUT_ITEMMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_payrecharge, LAYOUT_ITEMPAYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_shop, LAYOUT_ITEMSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_shouyi, LAYOUT_ITEMSHOUYI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_task_info, LAYOUT_ITEMTASKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_timeline, LAYOUT_ITEMTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_timeline_image, LAYOUT_ITEMTIMELINEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_user_dress, LAYOUT_ITEMUSERDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_user_icon, LAYOUT_ITEMUSERICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.item_wait_list, LAYOUT_ITEMWAITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_baoguo_dialog, LAYOUT_VIEWBAOGUODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_chongwudan, LAYOUT_VIEWCHONGWUDAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_live_input_layout, LAYOUT_VIEWLIVEINPUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_pet_info, LAYOUT_VIEWPETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_signin_dialog, LAYOUT_VIEWSIGNINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_task_infos_dialog, LAYOUT_VIEWTASKINFOSDIALOG);
        // view_timeline_image and view_timeline_image_v1 are separate resources with local ids 88
        // and 89. Because every tag check uses equals on the whole string, a view tagged for one
        // never passes the other's check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_timeline_image, LAYOUT_VIEWTIMELINEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_timeline_image_v1, LAYOUT_VIEWTIMELINEIMAGEV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalronor.R.layout.view_user_image, LAYOUT_VIEWUSERIMAGE);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is mapped to a local id. An
   * unknown layout returns null before the view is touched. A known layout needs a non-null tag
   * that equals its tag string, otherwise the method throws. Example: R.layout.item_like maps to
   * 68, which has no case here. The helper then compares the tag with "layout/item_like_0" and, on
   * a match, returns a new ItemLikeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Any layoutId that was never put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids 1 to 90 pass. For 0 the method goes straight to return null without reading
    // the tag, so an untagged view with an unregistered layout gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once. The same value serves every case below and is handed to the helper
      // as a parameter, so the helper never reads it again.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is a hard failure, a RuntimeException and not
      // null. This check comes before any layout-specific test, so its message does not name the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // Only local ids with no case here, 41 to 90, reach the helper call after the switch.
      switch(localizedLayoutId) {
        // Pattern for every case: equals is called on the literal, so a tag of another type simply
        // compares false and leads to the throw. On a match a fresh binding is built around the
        // view and the given component. Nothing is cached, so each call creates a new instance.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // Reached when the tag exists but differs, for example "layout/activity_main_0" arriving
          // with activity_about's id. String concatenation puts the received tag's toString into
          // the message, which helps show which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKLIST: {
          if ("layout/activity_block_list_0".equals(tag)) {
            return new ActivityBlockListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEXT: {
          if ("layout/activity_edit_text_0".equals(tag)) {
            return new ActivityEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANGKE: {
          if ("layout/activity_fang_ke_0".equals(tag)) {
            return new ActivityFangKeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fang_ke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDDETAILS: {
          if ("layout/activity_friend_details_0".equals(tag)) {
            return new ActivityFriendDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICES: {
          if ("layout/activity_group_notices_0".equals(tag)) {
            return new ActivityGroupNoticesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUBAO: {
          if ("layout/activity_ju_bao_0".equals(tag)) {
            return new ActivityJuBaoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ju_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKE: {
          if ("layout/activity_like_0".equals(tag)) {
            return new ActivityLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        // activity_login shares a prefix with activity_login_edit_info, activity_login_label and
        // activity_login_sex (local ids 15 to 17). equals compares whole strings, so a tag of
        // "layout/activity_login_edit_info_0" fails here and throws instead of matching this case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINEDITINFO: {
          if ("layout/activity_login_edit_info_0".equals(tag)) {
            return new ActivityLoginEditInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLABEL: {
          if ("layout/activity_login_label_0".equals(tag)) {
            return new ActivityLoginLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSEX: {
          if ("layout/activity_login_sex_0".equals(tag)) {
            return new ActivityLoginSexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREFRIEND: {
          if ("layout/activity_more_friend_0".equals(tag)) {
            return new ActivityMoreFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_friend is invalid. Received: " + tag);
        }
        // activity_pay_recharge has an underscore between pay and recharge, while
        // fragment_payrecharge and item_payrecharge do not. Each tag string must follow its own
        // resource's spelling exactly.
        case  LAYOUT_ACTIVITYPAYRECHARGE: {
          if ("layout/activity_pay_recharge_0".equals(tag)) {
            return new ActivityPayRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHTIMELINE: {
          if ("layout/activity_publish_timeline_0".equals(tag)) {
            return new ActivityPublishTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_setting and activity_setting_password (26) are different layouts. The longer
        // tag does not satisfy this case, because the match is on the whole string and not a
        // prefix.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        // The literal follows the resource spelling activity_time_line, so a tag written as
        // "layout/activity_timeline_0" would be rejected with the exception below.
        case  LAYOUT_ACTIVITYTIMELINE: {
          if ("layout/activity_time_line_0".equals(tag)) {
            return new ActivityTimeLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECHATGROUPINFO: {
          if ("layout/activity_update_chat_group_info_0".equals(tag)) {
            return new ActivityUpdateChatGroupInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_chat_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMATCHINFO: {
          if ("layout/activity_update_match_info_0".equals(tag)) {
            return new ActivityUpdateMatchInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_match_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDRESS: {
          if ("layout/activity_user_dress_0".equals(tag)) {
            return new ActivityUserDressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITLIST: {
          if ("layout/activity_wait_list_0".equals(tag)) {
            return new ActivityWaitListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Last case in this switch. Local ids from 41 onward, starting with
        // dialog_bottom_fileload, are resolved by internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYZHANGDAN: {
          if ("layout/activity_zhangdan_0".equals(tag)) {
            return new ActivityZhangdanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhangdan is invalid. Received: " + tag);
        }
      }
      // Reached only for a positive local id with no case above. The tag has already passed the
      // null check, so the helper only compares it. Whatever the helper returns, binding or null,
      // is returned unchanged.
      return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
    }
    // The only path in this method that returns null without consulting the helper: the layout id
    // was not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }
  /**
   * Second half of the dispatch, covering local ids 41 to 90 with the same compare, then build or
   * throw, rule for each case. Its only caller, getDataBinder, guarantees a non-null tag and a
   * localizedLayoutId taken from INTERNAL_LAYOUT_ID_LOOKUP, so the helper does no lookup or null
   * check of its own.
   */
  private final ViewDataBinding internalGetViewDataBinding1(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 41, the first this helper handles. The cases follow the constants' order up to
      // 90, which makes it easy to check that no id in the range lacks a case.
      case  LAYOUT_DIALOGBOTTOMFILELOAD: {
        if ("layout/dialog_bottom_fileload_0".equals(tag)) {
          return new DialogBottomFileloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_fileload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTASK: {
        if ("layout/fragment_daily_task_0".equals(tag)) {
          return new FragmentDailyTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGONGHUI: {
        if ("layout/fragment_gonghui_0".equals(tag)) {
          return new FragmentGonghuiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gonghui is invalid. Received: " + tag);
      }
      // fragment_home (44) and fragment_main_home (48) are separate layouts with separate binding
      // classes. The exact tag comparison keeps a view from one from being bound with the other's
      // class.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABEL: {
        if ("layout/fragment_label_0".equals(tag)) {
          return new FragmentLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new FragmentLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCOMMUNITY: {
        if ("layout/fragment_main_community_0".equals(tag)) {
          return new FragmentMainCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMATCH: {
        if ("layout/fragment_main_match_0".equals(tag)) {
          return new FragmentMainMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGE: {
        if ("layout/fragment_main_message_0".equals(tag)) {
          return new FragmentMainMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMY: {
        if ("layout/fragment_main_my_0".equals(tag)) {
          return new FragmentMainMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
      }
      // Unlike activity_pay_recharge, this resource and item_payrecharge have no underscore inside
      // payrecharge, and the tag literal follows that spelling.
      case  LAYOUT_FRAGMENTPAYRECHARGE: {
        if ("layout/fragment_payrecharge_0".equals(tag)) {
          return new FragmentPayrechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payrecharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOUYI: {
        if ("layout/fragment_shouyi_0".equals(tag)) {
          return new FragmentShouyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shouyi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGIMAGE: {
        if ("layout/item_big_image_0".equals(tag)) {
          return new ItemBigImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_big_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGROUPS: {
        if ("layout/item_chatgroups_0".equals(tag)) {
          return new ItemChatgroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chatgroups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEIMAGELAYOUT: {
        if ("layout/item_choose_image_layout_0".equals(tag)) {
          return new ItemChooseImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTASK: {
        if ("layout/item_daily_task_0".equals(tag)) {
          return new ItemDailyTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRESSIMAGE: {
        if ("layout/item_dress_image_0".equals(tag)) {
          return new ItemDressImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDS: {
        if ("layout/item_friends_0".equals(tag)) {
          return new ItemFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPNOTICE: {
        if ("layout/item_group_notice_0".equals(tag)) {
          return new ItemGroupNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
      }
      // item_image (65) differs from item_big_image (56), item_dress_image (62) and
      // item_timeline_image (78). Only the exact "layout/item_image_0" tag selects
      // ItemImageBindingImpl.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUBAO: {
        if ("layout/item_ju_bao_0".equals(tag)) {
          return new ItemJuBaoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ju_bao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ItemLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCH: {
        if ("layout/item_match_0".equals(tag)) {
          return new ItemMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERS: {
        if ("layout/item_members_0".equals(tag)) {
          return new ItemMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYRECHARGE: {
        if ("layout/item_payrecharge_0".equals(tag)) {
          return new ItemPayrechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payrecharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOUYI: {
        if ("layout/item_shouyi_0".equals(tag)) {
          return new ItemShouyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shouyi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKINFO: {
        if ("layout/item_task_info_0".equals(tag)) {
          return new ItemTaskInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info is invalid. Received: " + tag);
      }
      // item_timeline (77) and item_timeline_image (78) are distinct. A view tagged
      // "layout/item_timeline_image_0" but passed with item_timeline's resource id fails here and
      // throws, because only the tag string for this id is accepted.
      case  LAYOUT_ITEMTIMELINE: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new ItemTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEIMAGE: {
        if ("layout/item_timeline_image_0".equals(tag)) {
          return new ItemTimelineImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_image is invalid. Received: " + tag);
      }
      // Local id 79 is the list-item layout item_user_dress. It is separate from
      // activity_user_dress (36), which is handled by getDataBinder's own switch.
      case  LAYOUT_ITEMUSERDRESS: {
        if ("layout/item_user_dress_0".equals(tag)) {
          return new ItemUserDressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERICON: {
        if ("layout/item_user_icon_0".equals(tag)) {
          return new ItemUserIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITLIST: {
        if ("layout/item_wait_list_0".equals(tag)) {
          return new ItemWaitListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBAOGUODIALOG: {
        if ("layout/view_baoguo_dialog_0".equals(tag)) {
          return new ViewBaoguoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_baoguo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHONGWUDAN: {
        if ("layout/view_chongwudan_0".equals(tag)) {
          return new ViewChongwudanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chongwudan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEINPUTLAYOUT: {
        if ("layout/view_live_input_layout_0".equals(tag)) {
          return new ViewLiveInputLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPETINFO: {
        if ("layout/view_pet_info_0".equals(tag)) {
          return new ViewPetInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pet_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNINDIALOG: {
        if ("layout/view_signin_dialog_0".equals(tag)) {
          return new ViewSigninDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_signin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKINFOSDIALOG: {
        if ("layout/view_task_infos_dialog_0".equals(tag)) {
          return new ViewTaskInfosDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_infos_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMELINEIMAGE: {
        if ("layout/view_timeline_image_0".equals(tag)) {
          return new ViewTimelineImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timeline_image is invalid. Received: " + tag);
      }
      // Matches only the tag ending in "_v1_0". A view tagged "layout/view_timeline_image_0" is
      // accepted only under local id 88, in the case above.
      case  LAYOUT_VIEWTIMELINEIMAGEV1: {
        if ("layout/view_timeline_image_v1_0".equals(tag)) {
          return new ViewTimelineImageV1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timeline_image_v1 is invalid. Received: " + tag);
      }
      // Last case, local id 90. A layout added after it needs a new constant above 90, a table
      // entry and a case in one of the two switches.
      case  LAYOUT_VIEWUSERIMAGE: {
        if ("layout/view_user_image_0".equals(tag)) {
          return new ViewUserImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_image is invalid. Received: " + tag);
      }
    }
    // Reached for a local id with no case in this switch. getDataBinder covers ids 1 to 40 and
    // this switch covers 41 to 90, so a value from INTERNAL_LAYOUT_ID_LOOKUP lands here only if a
    // layout gains a table entry but no case.
    return null;
  }

  /**
   * Variant for a layout that arrives as several root views. A null or empty array returns null
   * before any lookup. For a registered layout, only the first view's tag is checked, and a
   * missing tag throws as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id step as the single-view method. An unregistered id gives 0 and
    // leads to null without any view being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. The remaining elements of the array are not examined at
      // any point.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every registered layout whose first view has a tag, control
      // therefore passes through it to the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. getLayoutId("layout/item_like_0") returns
   * R.layout.item_like, and passing that id back to getDataBinder with the same tagged view yields
   * an ItemLikeBindingImpl. Null and unknown tags give 0, the same not-found value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here also means a null tag never touches InnerLayoutIdLookup, so it does not
    // trigger initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // Holds the boxed resource id, or null for a tag that is not among the 90 keys. The null test
    // before returning is required because unboxing a null Integer to int would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Only id 0 is registered,
   * with the name "_all". SparseArray.get returns null for any other id, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers, from the baseAdapters package of the data binding library and
   * from com.base and com.callador. Each call builds a new list holding new mapper instances. The
   * capacity of 3 means the three adds never grow the backing array.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds fixes the order of the returned list. Nothing is shared between calls,
    // since each element is constructed here.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.callador.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a static nested class it is initialized on
   * first access to sKeys, so the table is built the first time convertBrIdToString runs, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 2 but given a single entry, so the one put never forces the arrays to
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map. The JVM initializes it only on first access to sKeys,
   * which happens on the first getLayoutId call with a non-null tag, because the null case returns
   * before reaching the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 90 up to 128 buckets. With the default load factor
     * of 0.75 the resize threshold is 96, so all 90 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys repeat the exact tag literals from the switch cases, and values are the same R.layout
      // ids used in INTERNAL_LAYOUT_ID_LOOKUP. A layout that is added or renamed must change both
      // places, or getLayoutId and getDataBinder will disagree about it.
      sKeys.put("layout/activity_about_0", com.jalronor.R.layout.activity_about);
      sKeys.put("layout/activity_block_list_0", com.jalronor.R.layout.activity_block_list);
      sKeys.put("layout/activity_edit_text_0", com.jalronor.R.layout.activity_edit_text);
      sKeys.put("layout/activity_edit_user_info_0", com.jalronor.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_fang_ke_0", com.jalronor.R.layout.activity_fang_ke);
      sKeys.put("layout/activity_forgot_password_0", com.jalronor.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_friend_details_0", com.jalronor.R.layout.activity_friend_details);
      sKeys.put("layout/activity_friends_0", com.jalronor.R.layout.activity_friends);
      sKeys.put("layout/activity_group_notices_0", com.jalronor.R.layout.activity_group_notices);
      sKeys.put("layout/activity_ju_bao_0", com.jalronor.R.layout.activity_ju_bao);
      sKeys.put("layout/activity_label_0", com.jalronor.R.layout.activity_label);
      sKeys.put("layout/activity_like_0", com.jalronor.R.layout.activity_like);
      sKeys.put("layout/activity_location_0", com.jalronor.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.jalronor.R.layout.activity_login);
      sKeys.put("layout/activity_login_edit_info_0", com.jalronor.R.layout.activity_login_edit_info);
      sKeys.put("layout/activity_login_label_0", com.jalronor.R.layout.activity_login_label);
      sKeys.put("layout/activity_login_sex_0", com.jalronor.R.layout.activity_login_sex);
      sKeys.put("layout/activity_main_0", com.jalronor.R.layout.activity_main);
      sKeys.put("layout/activity_more_friend_0", com.jalronor.R.layout.activity_more_friend);
      sKeys.put("layout/activity_pay_recharge_0", com.jalronor.R.layout.activity_pay_recharge);
      sKeys.put("layout/activity_preview_0", com.jalronor.R.layout.activity_preview);
      sKeys.put("layout/activity_publish_timeline_0", com.jalronor.R.layout.activity_publish_timeline);
      sKeys.put("layout/activity_real_name_0", com.jalronor.R.layout.activity_real_name);
      sKeys.put("layout/activity_register_0", com.jalronor.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.jalronor.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.jalronor.R.layout.activity_setting_password);
      sKeys.put("layout/activity_share_0", com.jalronor.R.layout.activity_share);
      sKeys.put("layout/activity_shop_0", com.jalronor.R.layout.activity_shop);
      sKeys.put("layout/activity_suggestion_0", com.jalronor.R.layout.activity_suggestion);
      sKeys.put("layout/activity_system_message_0", com.jalronor.R.layout.activity_system_message);
      // The key keeps the underscore in time_line, matching the literal in the activity_time_line
      // case. A key spelled any other way would return 0 from getLayoutId for views this mapper
      // accepts.
      sKeys.put("layout/activity_time_line_0", com.jalronor.R.layout.activity_time_line);
      sKeys.put("layout/activity_update_chat_group_info_0", com.jalronor.R.layout.activity_update_chat_group_info);
      sKeys.put("layout/activity_update_match_info_0", com.jalronor.R.layout.activity_update_match_info);
      sKeys.put("layout/activity_update_password_0", com.jalronor.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_phone_0", com.jalronor.R.layout.activity_update_phone);
      sKeys.put("layout/activity_user_dress_0", com.jalronor.R.layout.activity_user_dress);
      sKeys.put("layout/activity_vip_0", com.jalronor.R.layout.activity_vip);
      sKeys.put("layout/activity_wait_list_0", com.jalronor.R.layout.activity_wait_list);
      sKeys.put("layout/activity_web_view_0", com.jalronor.R.layout.activity_web_view);
      sKeys.put("layout/activity_zhangdan_0", com.jalronor.R.layout.activity_zhangdan);
      sKeys.put("layout/dialog_bottom_fileload_0", com.jalronor.R.layout.dialog_bottom_fileload);
      sKeys.put("layout/fragment_daily_task_0", com.jalronor.R.layout.fragment_daily_task);
      sKeys.put("layout/fragment_gonghui_0", com.jalronor.R.layout.fragment_gonghui);
      sKeys.put("layout/fragment_home_0", com.jalronor.R.layout.fragment_home);
      sKeys.put("layout/fragment_label_0", com.jalronor.R.layout.fragment_label);
      sKeys.put("layout/fragment_like_0", com.jalronor.R.layout.fragment_like);
      sKeys.put("layout/fragment_main_community_0", com.jalronor.R.layout.fragment_main_community);
      sKeys.put("layout/fragment_main_home_0", com.jalronor.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_match_0", com.jalronor.R.layout.fragment_main_match);
      sKeys.put("layout/fragment_main_message_0", com.jalronor.R.layout.fragment_main_message);
      sKeys.put("layout/fragment_main_my_0", com.jalronor.R.layout.fragment_main_my);
      sKeys.put("layout/fragment_payrecharge_0", com.jalronor.R.layout.fragment_payrecharge);
      sKeys.put("layout/fragment_shop_0", com.jalronor.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shouyi_0", com.jalronor.R.layout.fragment_shouyi);
      sKeys.put("layout/fragment_timeline_0", com.jalronor.R.layout.fragment_timeline);
      sKeys.put("layout/item_big_image_0", com.jalronor.R.layout.item_big_image);
      sKeys.put("layout/item_black_list_0", com.jalronor.R.layout.item_black_list);
      sKeys.put("layout/item_chatgroups_0", com.jalronor.R.layout.item_chatgroups);
      sKeys.put("layout/item_choose_image_layout_0", com.jalronor.R.layout.item_choose_image_layout);
      sKeys.put("layout/item_comment_0", com.jalronor.R.layout.item_comment);
      sKeys.put("layout/item_daily_task_0", com.jalronor.R.layout.item_daily_task);
      sKeys.put("layout/item_dress_image_0", com.jalronor.R.layout.item_dress_image);
      sKeys.put("layout/item_friends_0", com.jalronor.R.layout.item_friends);
      sKeys.put("layout/item_group_notice_0", com.jalronor.R.layout.item_group_notice);
      sKeys.put("layout/item_image_0", com.jalronor.R.layout.item_image);
      sKeys.put("layout/item_ju_bao_0", com.jalronor.R.layout.item_ju_bao);
      sKeys.put("layout/item_label_0", com.jalronor.R.layout.item_label);
      sKeys.put("layout/item_like_0", com.jalronor.R.layout.item_like);
      sKeys.put("layout/item_location_0", com.jalronor.R.layout.item_location);
      sKeys.put("layout/item_match_0", com.jalronor.R.layout.item_match);
      sKeys.put("layout/item_members_0", com.jalronor.R.layout.item_members);
      sKeys.put("layout/item_payrecharge_0", com.jalronor.R.layout.item_payrecharge);
      sKeys.put("layout/item_shop_0", com.jalronor.R.layout.item_shop);
      sKeys.put("layout/item_shouyi_0", com.jalronor.R.layout.item_shouyi);
      sKeys.put("layout/item_system_message_0", com.jalronor.R.layout.item_system_message);
      sKeys.put("layout/item_task_info_0", com.jalronor.R.layout.item_task_info);
      sKeys.put("layout/item_timeline_0", com.jalronor.R.layout.item_timeline);
      sKeys.put("layout/item_timeline_image_0", com.jalronor.R.layout.item_timeline_image);
      sKeys.put("layout/item_user_dress_0", com.jalronor.R.layout.item_user_dress);
      sKeys.put("layout/item_user_icon_0", com.jalronor.R.layout.item_user_icon);
      sKeys.put("layout/item_wait_list_0", com.jalronor.R.layout.item_wait_list);
      sKeys.put("layout/view_baoguo_dialog_0", com.jalronor.R.layout.view_baoguo_dialog);
      sKeys.put("layout/view_chongwudan_0", com.jalronor.R.layout.view_chongwudan);
      sKeys.put("layout/view_live_input_layout_0", com.jalronor.R.layout.view_live_input_layout);
      sKeys.put("layout/view_pet_info_0", com.jalronor.R.layout.view_pet_info);
      sKeys.put("layout/view_signin_dialog_0", com.jalronor.R.layout.view_signin_dialog);
      sKeys.put("layout/view_task_infos_dialog_0", com.jalronor.R.layout.view_task_infos_dialog);
      sKeys.put("layout/view_timeline_image_0", com.jalronor.R.layout.view_timeline_image);
      // Separate key from view_timeline_image. HashMap compares whole strings, so each tag yields
      // its own resource id.
      sKeys.put("layout/view_timeline_image_v1_0", com.jalronor.R.layout.view_timeline_image_v1);
      // Ninetieth and last entry, bringing the map to the 90 keys its capacity was sized for.
      sKeys.put("layout/view_user_image_0", com.jalronor.R.layout.view_user_image);
    }
  }
}
