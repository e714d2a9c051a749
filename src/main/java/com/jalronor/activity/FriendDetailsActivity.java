/*
 * Shows another user's profile, identified by a uid taken from the intent extra or from the uid
 * query parameter of a launch URI. Once the profile request succeeds it fills the header, photo
 * banner, album strip, pet image and action buttons, then loads the first page of that user's
 * timeline; later pages come from the refresh layout's load-more, using the cursor held in
 * timelinePager. Scrolling the collapsing app bar drives the top bar's opacity, title and status
 * bar style. The like button, the share/report/block menu and the pet popup each send their own
 * requests and update views from the response. For the signed-in user's own profile the bottom
 * layout is hidden and no browse record is sent.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.base.manager.CityManager;
import com.base.model.BaseData;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.ImageAdapter;
import com.jalronor.adapter.TimelineAdapter;
import com.jalronor.databinding.ActivityFriendDetailsBinding;
import com.jalronor.model.TimelinePager;
import com.jalronor.share.WXManager;
import com.jalronor.utils.DialogUtil;
import com.jalronor.utils.GlideImageLoader;
import com.jalronor.view.PetInfoPopupWindow;
import com.jalronor.view.SharePopupWindow;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.callador.IMChatActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.banner.Transformer;
import com.xw.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

public class FriendDetailsActivity extends BaseActivity {


    private static final String TAG = FriendDetailsActivity.class.getSimpleName();
    private ActivityFriendDetailsBinding binding;
    private ImageAdapter imageAdapter;
    private TimelineAdapter timelineAdapter;
    /**
     * Set only when the profile request succeeds with status 0; click handlers either check it for
     * null or run after initView, so it is never read before a successful load.
     */
    private UserInfo userInfo;
    /**
     * Starts as an empty pager so the first request uses its initial cursor; every timeline page
     * that comes replaces it, so each load-more continues from the latest cursor.
     */
    private TimelinePager timelinePager = new TimelinePager();
    /**
     * Profile id being shown; 0 when neither the extra nor a launch URI supplies one.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_details);
        setStatusBarHeight();
        uid = getIntent().getIntExtra("uid", 0);

        // A launch URI, when it carries a uid query parameter, overrides the extra; the parameter is
        // parsed as an int.
        Uri uri = getIntent().getData();
        if (uri != null && uri.getQueryParameter("uid") != null) {
            uid = Integer.parseInt(uri.getQueryParameter("uid"));
        }
        // Viewing one's own profile hides the bottom layout.
        if (uid == getUserInfo().getData().getId()) {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // Scroll listener, header reset and paging setup are all in place before the profile
        // request, whose callback fills the views and starts the first timeline load.
        setAppbarLayoutPercent();
        coordinatorLayoutBackTop();
        setRefresh();
        loadUsersInfo();
    }

    /**
     * Sends the profile request and, for anyone other than the signed-in user, a browse_refresh
     * request whose response is ignored; the two requests are independent and may finish in either
     * order.
     */
    private void loadUsersInfo() {
        SendRequest.loadUsersInfo(getUserInfo().getData().getToken(), uid, new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(UserInfo response, int id) {
                if (response.isSuccess()) {
                    // Only status 0 is displayed; any other status shows a toast and closes the
                    // screen, so no timeline is loaded for it.
                    if (response.getData().getStatus() == 0) {
                        userInfo = response;
                        initView(response);
                        binding.refreshLayout.setEnableLoadMore(true);
                        // The first timeline page is requested only after the profile arrives,
                        // with isRefresh true so the adapter's data is replaced rather than
                        // appended.
                        getTimeline(true);
                    } else {
                        ToastUtils.showShort(FriendDetailsActivity.this, "该用户已注销");
                        finish();
                    }
                } else {
                    ToastUtils.showShort(FriendDetailsActivity.this, response.getMsg());
                }
            }
        });
        if (uid != getUserInfo().getData().getId()) {
            SendRequest.browse_refresh(getUserInfo().getData().getToken(), uid, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseData response, int id) {

                }
            });
        }
    }


    private void setAppbarLayoutPercent() {
        binding.appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the scroll range already collapsed, from 0 when expanded to 1 when
                // fully collapsed. Example: verticalOffset -300 with a range of 400 gives 0.75, so
                // the background alpha becomes (int)(0.75*255) = 191 and the title stays hidden;
                // at -340 the fraction is 0.85, above 0.8, so the bar turns solid white and the
                // title appears.
                float alphe = (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                if (alphe > 0.8) {
                    binding.topView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.titleTextView.setVisibility(View.VISIBLE);
                    setStatusBarDarkTheme(true);
                } else {
                    binding.topView.getBackground().mutate().setAlpha((int) (alphe * 255));
                    binding.titleTextView.setVisibility(View.GONE);
                    setStatusBarDarkTheme(false);
                }
            }
        });
    }


    private void coordinatorLayoutBackTop() {
        // Puts the app bar back at offset 0 so the header starts fully expanded; nothing happens
        // when the behavior is not an AppBarLayout.Behavior or the offset is already 0.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appbarlayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behaviorHead = (AppBarLayout.Behavior) behavior;
            int offset = behaviorHead.getTopAndBottomOffset();
            if (offset != 0) {
                behaviorHead.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * The parameter is the same object the caller just stored in the userInfo field; the listeners
     * created here capture the parameter.
     */
    private void initView(final UserInfo userInfo) {
        binding.userNameTextView.setText(userInfo.getData().getName());
        binding.titleTextView.setText(userInfo.getData().getName());
        binding.userIdTextView.setText("ID：" + userInfo.getData().getId());
        if (!CommonUtil.isBlank(userInfo.getData().getInfo())) {
            binding.infoTextView.setText("签名：" + userInfo.getData().getInfo());
        }
        // The like state comes from focus == 1; the selected flag set here is what the click
        // handler later reads to choose between removing and adding the like.
        binding.focusfansAddView.setSelected(userInfo.getData().getFocus() == 1);
        binding.focusfansAddView.setText(userInfo.getData().getFocus() == 1 ? "取消喜欢" : "喜欢");

        binding.banner.setImageLoader(new GlideImageLoader(0));
        binding.banner.setDelayTime(5000);
        binding.banner.isAutoPlay(false);
        //设置banner样式
        binding.banner.setBannerStyle(2);
        //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(6);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the viewer over the album, or over a one-item list holding the icon when
                // the album is empty; this matches the banner's own image list below, so the
                // tapped position lines up with the viewer.
                DialogUtil.getInstance().showMoreImageView(FriendDetailsActivity.this, userInfo.getData().getAlbum().size() > 0 ? userInfo.getData().getAlbum() : new ArrayList<>(Arrays.asList(userInfo.getData().getIcon())), position);
            }
        });

        binding.banner.setImages(userInfo.getData().getAlbum().size() > 0 ? userInfo.getData().getAlbum() : new ArrayList<>(Arrays.asList(userInfo.getData().getIcon()))).start();


        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // Distance is formatted with two decimals, e.g. 3.456 becomes "3.46Km / "; the next lines
        // hide it when the distance is not above 0.
        binding.locationTextView.setText(decimalFormat.format(userInfo.getData().getDistance()) + "Km" + " / ");
        // The city name is looked up by the city id as a string; the view is hidden below when the
        // id is 0 or less.
        binding.countryTextView.setText(CityManager.getInstance().getCityName("" + userInfo.getData().getCityId()) + " / ");

        binding.locationTextView.setVisibility(userInfo.getData().getDistance() > 0 ? View.VISIBLE : View.GONE);
        binding.countryTextView.setVisibility(userInfo.getData().getCityId() > 0 ? View.VISIBLE : View.GONE);

        // Joins three parts with " / ": sex (1 and 2 map to string resources, anything else to a
        // fallback text), age computed from the birthdate or "0", and the constellation from the
        // birthdate or an empty string when the birthdate is blank.
        binding.userBirthdateTextView.setText((userInfo.getData().getSex() == 1 ? getString(R.string.Man) : (userInfo.getData().getSex() == 2 ? getString(R.string.Woman) : "未知")) + " / " + (!CommonUtil.isBlank(userInfo.getData().getBirthdate()) ? CommonUtil.getAgeFromBirthTime(userInfo.getData().getBirthdate()) : "0") + " / " + (!CommonUtil.isBlank(userInfo.getData().getBirthdate()) ? CommonUtil.constellation(Long.parseLong(CommonUtil.getConstellationDate(userInfo.getData().getBirthdate())), getApplication()) : ""));

        if (userInfo.getData().getPet() != null) {
            // The pet container is hidden when hatch is 1 and shown for any other value.
            binding.petContainer.setVisibility(userInfo.getData().getPet().getHatch() == 1 ? View.GONE : View.VISIBLE);
            if (userInfo.getData().getPet() != null) {
                // The form-one image is the default; forms 2 and 3 pick the other two images, and
                // any other form value keeps the default.
                String url = userInfo.getData().getPet().getPet().getFormOneImg();
                if (userInfo.getData().getPet().getForm() == 1) {
                    url = userInfo.getData().getPet().getPet().getFormOneImg();
                } else if (userInfo.getData().getPet().getForm() == 2) {
                    url = userInfo.getData().getPet().getPet().getFormTwoImg();
                } else if (userInfo.getData().getPet().getForm() == 3) {
                    url = userInfo.getData().getPet().getPet().getFormThreeImg();
                }
                Uri uri = Uri.parse(url);
                // controllerListener starts playback when the final pet image is animated.
                AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
                binding.petView.setController(draweeController);
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.userIconRecyclerView.setLayoutManager(llm);
        imageAdapter = new ImageAdapter(this);
        binding.userIconRecyclerView.setAdapter(imageAdapter);
        imageAdapter.refreshData(userInfo.getData().getAlbum());
        imageAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object data) {
                int position = (int) data;
                // Tapping a strip photo moves the banner instead of opening the viewer; the
                // strip's position is passed to the banner shifted by one.
                binding.banner.setCurrentItem(position + 1);
            }

            @Override
            public void onLongClick(View v, Object data) {

            }
        });

        timelineAdapter = new TimelineAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(timelineAdapter);
        timelineAdapter.setType(1);

        // Tapping the pet opens the pet info popup over a blurred background.
        binding.petView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createBlurImage();
            }
        });

        binding.chatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    // Chat opens only once a profile has loaded, passing the user's id as a string
                    // together with name and icon.
                    IMChatActivity.startChat(FriendDetailsActivity.this, "PRIVATE", String.valueOf(userInfo.getData().getId()), userInfo.getData().getName(), userInfo.getData().getIcon());
                }
            }
        });

        binding.focusfansAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag is the only local record of the like state; it is
                // flipped only in the success branches of focusfansAdd and focusfansDel.
                if (binding.focusfansAddView.isSelected()) {
                    focusfansDel();
                } else {
                    focusfansAdd();
                }
            }
        });
        binding.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on every tap, and its listener reads the profile as it is
                // at click time.
                final SharePopupWindow sharePopupWindow = new SharePopupWindow(FriendDetailsActivity.this);
                sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                sharePopupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v, Object data) {
                        // Both share targets send the same link, which carries this profile's uid,
                        // with the user's name as title, signature as content and icon as image.
                        String url = "http://203.0.113.10:20000/share_view/invite.html?uid="+ uid;
                        String title = userInfo.getData().getName();
                        String content = userInfo.getData().getInfo();
                        String icon = userInfo.getData().getIcon();
                        switch (v.getId()) {
                            case R.id.pengyouquanView:
                                // 1: WeChat timeline
                                WXManager.send( FriendDetailsActivity.this, 1,url, title, content,icon);
                                break;
                            case R.id.weixinView:
                                // 0: WeChat session
                                WXManager.send( FriendDetailsActivity.this, 0,url, title, content,icon);
                                break;
                            // Report opens JuBaoActivity with targetType 1 and the profile uid as
                            // targetTypeId, both as longs.
                            case R.id.complaintView: {
                                Bundle bundle = new Bundle();
                                bundle.putLong("targetType",1);
                                bundle.putLong("targetTypeId",uid);
                                openActivity(JuBaoActivity.class,bundle);
                            }
                            break;
                            case R.id.blockView: {
                                // Block works as a toggle on the cached block flag; the flag
                                // changes only after the server confirms, and it feeds
                                // setBlockView the next time the menu opens.
                                if (userInfo.getData().getBlock() == 1) {
                                    SendRequest.restoreFriends(getUserInfo().getData().getToken(), uid, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(BaseData response, int id) {
                                            if (response.isSuccess()) {
                                                userInfo.getData().setBlock(0);
                                                ToastUtils.showShort(FriendDetailsActivity.this, "已移除黑名单");
                                            } else {
                                                ToastUtils.showShort(FriendDetailsActivity.this, response.getMsg());
                                            }
                                        }
                                    });
                                } else {
                                    SendRequest.blockFriends(getUserInfo().getData().getToken(), uid, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(BaseData response, int id) {
                                            if (response.isSuccess()) {
                                                userInfo.getData().setBlock(1);
                                                ToastUtils.showShort(FriendDetailsActivity.this, "已拉黑");
                                            } else {
                                                ToastUtils.showShort(FriendDetailsActivity.this, response.getMsg());
                                            }
                                        }
                                    });
                                }
                            }
                            break;
                        }
                    }

                    @Override
                    public void onLongClick(View v, Object data) {

                    }
                });
                // Passes the current block flag to the popup.
                sharePopupWindow.setBlockView(userInfo.getData().getBlock(), true);
            }
        });
    }

    /**
     * Sends the like with type 1 for this uid; on success the button becomes selected, so the next
     * tap calls focusfansDel.
     */
    private void focusfansAdd() {
        SendRequest.focusfansAdd(getUserInfo().getData().getToken(), 1, uid, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(FriendDetailsActivity.this, "已喜欢");
                    binding.focusfansAddView.setSelected(true);
                    binding.focusfansAddView.setText("取消喜欢");
                } else {
                    ToastUtils.showShort(FriendDetailsActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of focusfansAdd: removes the like and, on success, clears the selected flag so the
     * next tap adds it again.
     */
    private void focusfansDel() {
        SendRequest.focusfansDel(getUserInfo().getData().getToken(), 1, uid, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(FriendDetailsActivity.this, "已取消喜欢");
                    binding.focusfansAddView.setSelected(false);
                    binding.focusfansAddView.setText("喜欢");
                } else {
                    ToastUtils.showShort(FriendDetailsActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Field initializer, so the listener exists before initView attaches it to the pet image
     * controller.
     */
    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (animatable != null) {
                animatable.start();
            }
        }
    };

    /**
     * Does nothing until the profile has loaded. It shows the blurring view over the profile and
     * opens the pet popup; dismissing the popup hides the blur again.
     */
    public void createBlurImage() {
        if (userInfo == null) {
            return;
        }
        // The blur source is set before invalidate so the redraw uses it.
        binding.blurringView.setBlurredView(binding.blurredView);
        binding.blurringView.invalidate();
        binding.blurringView.setVisibility(View.VISIBLE);
        final PetInfoPopupWindow infoPopupWindow = new PetInfoPopupWindow(this);
        infoPopupWindow.setFriend(userInfo.getData());
        infoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, false);
        infoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.blurringView.setVisibility(View.GONE);
            }
        });
    }

    private void setRefresh() {
        // Pull-to-refresh is off; the first page comes from loadUsersInfo, and this listener only
        // appends later pages, so load-more stays off until the profile and its list are there.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getTimeline(false);
            }
        });

    }

    /**
     * Requests the page after the current pager's cursor; isRefresh chooses between replacing the
     * adapter's data and appending to it.
     */
    private void getTimeline(final boolean isRefresh) {
        SendRequest.getUserPagerTimeline(getUserInfo().getData().getToken(), uid, timelinePager.getNextCursor(), new GenericsCallback<TimelinePager>(new JsonGenericsSerializator()) {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // The indicator matching isRefresh ends only once the request has ended, so no
                // second load-more starts with the same cursor meanwhile.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(TimelinePager response, int id) {
                // Each page that comes replaces the pager, so its cursor is the one the next
                // load-more sends; an empty answer keeps the last one.
                if (response != null && response.getData() != null) {
                    timelinePager = response;
                    if (isRefresh) {
                        timelineAdapter.refreshData(response.getData());
                    } else {
                        timelineAdapter.loadMoreData(response.getData());
                    }
                    // Once the server reports no next page, no-more-data is set on the refresh
                    // layout, and it is never cleared in this activity.
                    if (!timelinePager.isHasnext()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }

}
