/*
 * Keeps a process-wide handle to the application and a main-thread Handler, both set in onCreate,
 * and stores app data through MsgCache. User info and the dictionary are cached as objects under
 * fixed keys. The dress list is cached as a JSON string under a key built from the current user's
 * id, so dress reads depend on what setUserInfo last stored. Version and channel queries are
 * answered from the package manager.
 */
package com.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.base.model.Dictionary;
import com.base.model.UserDressList;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.MsgCache;
import com.base.utils.ToastUtils;

import java.util.List;

public class BaseApplication extends Application {

    /**
     * Volatile so a write on one thread is seen by readers on other threads; it stays 800 until
     * something assigns it.
     */
    public static volatile int keyboardheight = 800;
    /**
     * Both statics are assigned only in onCreate, so the getters return null if called before it
     * runs.
     */
    private static BaseApplication myApplication;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // Bound to the main looper, so anything posted through getHandler runs on the UI thread
        // whatever thread posts it.
        handler = new Handler(Looper.getMainLooper());
    }

    public static BaseApplication getInstance() {
        return myApplication;
    }

    public static Handler getHandler() {
        return handler;
    }

    // 保存UserInfo信息
    public void setUserInfo(UserInfo info) {
        // 保存实体对象
        MsgCache.get(this).put("user_info", info);
    }

    // 获取UserInfo
    public UserInfo getUserInfo() {
        UserInfo info = (UserInfo) MsgCache.get(this).getAsObject("user_info");
        // The fallback UserInfo is not cached, so each miss returns a fresh empty object;
        // userDressKey relies on never getting null here.
        if (!CommonUtil.isBlank(info)) {
            return info;
        }
        return new UserInfo();
    }

    // 保存当前用户的装扮列表
    public void setUserDress(UserDressList list) {
        // Saved as JSON rather than as an object, which is why getUserDressByTarget casts the
        // cached value to String and parses it.
        MsgCache.get(this).put(userDressKey(), GsonUtils.toJson(list));
    }

    /**
     * The dress that the logged-in user has in use (use > 0) for the given dressTarget, or null.
     */
    public UserDressList.DataBean getUserDressByTarget(int target) {
        String json = (String) MsgCache.get(this).getAsObject(userDressKey());
        UserDressList list = CommonUtil.isBlank(json) ? null : GsonUtils.parseJsonToBean(json, UserDressList.class);
        if (list != null && list.getData() != null) {
            // The first match wins and entries with use of zero or less are skipped: for target 2
            // with entries {2, use 0} then {2, use 1}, the second is returned.
            for (UserDressList.DataBean bean : list.getData()) {
                if (bean.getDressTarget() == target && bean.getUse() > 0) {
                    return bean;
                }
            }
        }
        return null;
    }

    // Kept per user, so that another account on this device does not see these dresses.
    private String userDressKey() {
        UserInfo info = getUserInfo();
        // With no user data there is no id suffix, so every such session shares one key.
        return "user_dress_" + (info.getData() == null ? "" : info.getData().getId());
    }

    public String getMetaData(String tag) {
        // Tags are matched exactly; if versionCode lookup fails it falls through the other checks
        // and ends at the final return of "".
        if (tag.equals("versionCode")) {
            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                return String.valueOf(info.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag.equals("versionName")) {
            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                return info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        if (tag.equals("CHANNEL")) {
            try {
                // GET_META_DATA is needed for metaData to be filled; a missing bundle or a
                // non-String CHANNEL value throws inside the try and yields "".
                ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                return (String) appInfo.metaData.get(tag);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    // 保存本地字典信息
    public void setDictionary(Dictionary info) {
        try {
            MsgCache.get(this).put("cache_dictionary_info", info);
        } catch (Exception e) {
            // Only the "can't make dirs" failure shows a toast; any other failure is dropped and
            // the dictionary stays uncached.
            if (e.getMessage() != null) {
                if (e.getMessage().contains("can't make dirs")) {
                    ToastUtils.showShort(this, "文件权限错误");
                }
            }
        }
    }

    public Dictionary getDictionary() {
        Dictionary info = (Dictionary) MsgCache.get(this).getAsObject("cache_dictionary_info");
        if (!CommonUtil.isBlank(info)) {
            return info;
        }
        return new Dictionary();
    }

    // 获得本地Dictionary中字典内容
    public String getDictionariesValue(String type) {
        Dictionary info = (Dictionary) MsgCache.get(this).getAsObject("cache_dictionary_info");
        // Unlike getDictionary, this returns null rather than an empty object when nothing is
        // cached or no name matches.
        if (info == null) {
            return null;
        }
        List<Dictionary.DataBean> list = info.getData();
        if (list == null) {
            return null;
        }
        if (!CommonUtil.isBlank(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(type)) {
                    return list.get(i).getValue();
                }
            }
        }
        return null;
    }

    public String getDictionariesDesc(String type) {
        Dictionary info = (Dictionary) MsgCache.get(this).getAsObject("cache_dictionary_info");
        if (info == null) {
            return null;
        }
        List<Dictionary.DataBean> list = info.getData();
        if (list == null) {
            return null;
        }
        if (!CommonUtil.isBlank(list)) {
            // Same lookup as getDictionariesValue, but returns the desc of the first entry whose
            // name equals type.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(type)) {
                    return list.get(i).getDesc();
                }
            }
        }
        return null;
    }
}
