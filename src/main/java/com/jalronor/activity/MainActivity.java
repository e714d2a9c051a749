package com.jalronor.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.base.MessageBus;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.jalronor.R;
import com.jalronor.badges.IconBadgeNumModel;
import com.jalronor.badges.MeizuModelImpl;
import com.jalronor.badges.MobileBrand;
import com.jalronor.badges.VIVOModelImpl;
import com.jalronor.badges.XiaoMiModelImpl;
import com.jalronor.databinding.ActivityMainBinding;
import com.jalronor.fragment.MainCommunityFragment;
import com.jalronor.fragment.MainHomeFragment;
import com.jalronor.fragment.MainMatchFragment;
import com.jalronor.fragment.MainMessageFragment;
import com.jalronor.fragment.MainMyFragment;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs (home, match, community, messages, me) switched with show/hide, the
 * unread count of the chats, and the IM connection of the logged-in user.
 */
public class MainActivity extends BaseActivity implements MainHomeFragment.OnCallback, MainMatchFragment.OnCallback {

    private static final String TAG = "MainActivity";
    private static final int BADGE_NOTIFICATION_ID = 1;

    private ActivityMainBinding binding;
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Tracked, so that the login screen closes it after a logout.
        addActivity(this);
        tabViews = new TextView[]{binding.homeTabView, binding.matchTabView, binding.communityTabView, binding.messageTabView, binding.myTabView};
        if (savedInstanceState == null) {
            fragments[0] = new MainHomeFragment();
            fragments[1] = new MainMatchFragment();
            fragments[2] = new MainCommunityFragment();
            fragments[3] = new MainMessageFragment();
            fragments[4] = new MainMyFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                transaction.add(R.id.containerView, fragments[i], "tab" + i);
            }
            transaction.commitNow();
        } else {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
        }
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        EventBus.getDefault().register(this);
        connectIM();
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabViews[i].setSelected(i == index);
        }
        transaction.commitAllowingStateLoss();
    }

    private void connectIM() {
        RongIMClient.connect(getUserInfo().getData().getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // The chats can be read now: the screens that show them reload.
                EventBus.getDefault().post(new MessageBus.Builder().codeType("chatMessage").build());
                refreshUnreadCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "connect: " + errorCode.getMessage());
            }

            @Override
            public void onTokenIncorrect() {
                Log.e(TAG, "connect: token incorrect");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        if ("match".equals(messageBus.getCodeType())) {
            showTab(1);
        } else if ("chatUnRead".equals(messageBus.getCodeType())) {
            refreshUnreadCount();
        } else if ("home".equals(messageBus.getCodeType())) {
            // A guild message leads back here, to the guild on the home tab.
            showTab(0);
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    private void refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                binding.unreadCountView.setText(count > 99 ? "99+" : String.valueOf(count));
                binding.unreadCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                setIconBadgeNum(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "unread count: " + errorCode.getMessage());
            }
        });
    }

    /**
     * Puts the count on the launcher icon where the device brand has a badge model.
     */
    private void setIconBadgeNum(int count) {
        IconBadgeNumModel model;
        String brand = Build.MANUFACTURER.toLowerCase();
        if (brand.equals(MobileBrand.XIAOMI)) {
            model = new XiaoMiModelImpl();
        } else if (brand.equals(MobileBrand.VIVO)) {
            model = new VIVOModelImpl();
        } else if (brand.equals(MobileBrand.MEIZU)) {
            model = new MeizuModelImpl();
        } else {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (count <= 0) {
            manager.cancel(BADGE_NOTIFICATION_ID);
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("chat", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification notification = new NotificationCompat.Builder(this, "chat")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(String.valueOf(count))
                    .build();
            manager.notify(BADGE_NOTIFICATION_ID, model.setIconBadgeNum(getApplication(), notification, count));
        } catch (Exception e) {
            Log.e(TAG, "badge: " + e.getMessage());
        }
    }

    @Override
    public String createBlurImage() {
        return saveScreenImage();
    }

    @Override
    public String createMatchBlurImage() {
        return saveScreenImage();
    }

    /**
     * A snapshot of the screen saved to a file (blurred where it is shown); null before the
     * screen has been laid out.
     */
    private String saveScreenImage() {
        Bitmap bitmap = CommonUtil.viewToBitmap(getWindow().getDecorView());
        return bitmap == null ? null : FileUtils.saveBlurBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
