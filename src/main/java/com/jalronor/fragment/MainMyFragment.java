/*
 * Shows the signed-in user's profile page: a header filled from cached user info, buttons that
 * open other screens, and a paged list of the user's timeline posts. getTimeline fetches the list
 * using the cursor held in timelinePager. Each reload (first view, pull-to-refresh, a RESULT_OK
 * return from publishing, an "openVip" bus event) first swaps in a fresh pager, while load-more
 * keeps the cursor from the last response. onResume, and showing the hidden fragment again, call
 * updateUserInfo and redraw the header and list when it answers. EventBus registration lasts from
 * onCreateView to onDestroyView.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.MessageBus;
import com.base.manager.DialogManager;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.jalronor.R;
import com.jalronor.activity.EditUserInfoActivity;
import com.jalronor.activity.FangKeActivity;
import com.jalronor.activity.FriendsActivity;
import com.jalronor.activity.LikeActivity;
import com.jalronor.activity.PayRechargeActivity;
import com.jalronor.activity.PublishTimelineActivity;
import com.jalronor.activity.SettingActivity;
import com.jalronor.activity.ShareActivity;
import com.jalronor.activity.UserDressActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.adapter.UserTimelineAdapter;
import com.jalronor.databinding.FragmentMainMyBinding;
import com.jalronor.model.TimelinePager;
import com.jalronor.view.OnCallback;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMyFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMainMyBinding binding;
    private UserTimelineAdapter adapter;
    /**
     * Holds the last page received. getTimeline sends this pager's next cursor, so replacing it
     * with a new instance makes the next request start from the first page.
     */
    private TimelinePager timelinePager = new TimelinePager();
    /**
     * Request code used when publishing is opened for a result, matched in onActivityResult to
     * reload the list.
     */
    private static final int add_timeline = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_my, container, false);
        // Order matters: initView creates the adapter that getTimeline's response writes into, and
        // setRefresh wires the refresh layout that getTimeline finishes, so both must run before
        // the first load.
        initView();
        initUserData();
        setRefresh();
        // A view made again for the same instance must not reuse the cursor its last list left, so
        // each first load starts from a new pager, on the first page.
        timelinePager = new TimelinePager();
        getTimeline(true);
        // Registered here and unregistered in onDestroyView, so that a view created again for the
        // same instance registers it again only after it was unregistered.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Wires the header buttons that open screens without a result, then builds the list adapter
     * and layout manager that every later load relies on.
     */
    private void initView() {
        binding.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EditUserInfoActivity.class);
            }
        });
        binding.settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SettingActivity.class);
            }
        });
        binding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ShareActivity.class);
            }
        });
        adapter = new UserTimelineAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Reads every value from getUserInfo().getData() at call time, so calling it again after
     * updateUserInfo shows the refreshed data. onResume and onHiddenChanged do exactly that, and
     * each call sets the click listeners again.
     */
    private void initUserData(){
        binding.userNameTextView.setText(getUserInfo().getData().getName());
        // An isVip value of 1 gives an orange name and a visible badge. Any other value gives a
        // grey name and hides the badge.
        binding.userNameTextView.setTextColor(Color.parseColor(getUserInfo().getData().getIsVip() == 1 ? "#F85F2E" : "#393942"));
        binding.vipVIew.setVisibility(getUserInfo().getData().getIsVip() == 1 ? View.VISIBLE : View.GONE);
        binding.userIdTextView.setText("ID："+getUserInfo().getData().getId());
        // The signature line is set only when the value is not blank. A blank value leaves
        // whatever text the view already holds.
        if (!CommonUtil.isBlank(getUserInfo().getData().getInfo())){
            binding.infoTextView.setText("签名："+getUserInfo().getData().getInfo());
        }
        GlideLoader.LoderCircleImage(getActivity(),getUserInfo().getData().getIcon(),binding.userIconImageView);
        binding.moneyView.setText(getUserInfo().getData().getMoney()+"C币");

        // dress target 4 is used as the profile cover
        if (CommonUtil.isBlank(getUserDressByTarget(4))){
            // A blank dress falls back to the bundled default cover drawable. Both branches pass
            // the same trailing 8.
            GlideLoader.LoderUserCoverImage(getActivity(),R.drawable.mingpianbeijing,binding.userCoverView,8);
        }else {
            GlideLoader.LoderUserCoverImage(getActivity(),getUserDressByTarget(4).getUrl(),binding.userCoverView,8);
        }
        binding.browseNumView.setText(String.valueOf(getUserInfo().getData().getNbrowseNum()));
        // Browse and fan counts are shown only when above zero. A count of 0 hides its view.
        binding.browseNumView.setVisibility(getUserInfo().getData().getNbrowseNum() > 0 ? View.VISIBLE : View.GONE);
        binding.fansNumView.setText(String.valueOf(getUserInfo().getData().getNfansNum()));
        binding.fansNumView.setVisibility(getUserInfo().getData().getNfansNum() > 0 ? View.VISIBLE : View.GONE);


        binding.friendsView.setOnClickListener(this);
        binding.fangKeView.setOnClickListener(this);
        binding.likeView.setOnClickListener(this);
        binding.payRechargeView.setOnClickListener(this);
        binding.vipView.setOnClickListener(this);
        binding.userDressView.setOnClickListener(this);
        binding.addTimelineView.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The visitor and like entries check isVip first: any
        // value other than 1 shows a confirm dialog whose right button opens VIPActivity and whose
        // left button does nothing.
        switch (v.getId()){
            //好友
            case R.id.friendsView:
                openActivity(FriendsActivity.class);
                break;
            //访客
            case R.id.fangKeView:
                if (getUserInfo().getData().getIsVip() != 1){
                    DialogManager.showConfirmDialog(getActivity(), null, "开通VIP可解锁查看访客功能哦～", "再考虑下", "立即开通", new DialogManager.Listener() {
                        @Override
                        public void onItemRight() {
                            openActivity(VIPActivity.class);
                        }

                        @Override
                        public void onItemLeft() {}
                    });
                }else {
                    openActivity(FangKeActivity.class);
                }
                break;
            //喜欢
            case R.id.likeView:
                if (getUserInfo().getData().getIsVip() != 1){
                    DialogManager.showConfirmDialog(getActivity(), null, "开通VIP可查看谁喜欢过我哦～", "再考虑下", "立即开通", new DialogManager.Listener() {
                        @Override
                        public void onItemRight() {
                            openActivity(VIPActivity.class);
                        }
                        @Override
                        public void onItemLeft() {}
                    });
                }else {
                    openActivity(LikeActivity.class);
                }
                break;
            //充值
            case R.id.payRechargeView:
                openActivity(PayRechargeActivity.class);
                break;
            //用户装扮
            case R.id.userDressView:
                openActivity(UserDressActivity.class);
                break;
            //vip
            case R.id.vipView:
                openActivity(VIPActivity.class);
                break;
            //添加心情
            case R.id.addTimelineView:
                // Started for a result with add_timeline, so a successful publish comes back
                // through onActivityResult and reloads the list.
                openActivity(PublishTimelineActivity.class,add_timeline);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. A cancelled publish leaves the list and cursor as they
        // were.
        if (resultCode ==  Activity.RESULT_OK) {
            switch (requestCode) {
                case add_timeline:
                    // The pager is reset so the list reloads from the first page, new post included.
                    timelinePager = new TimelinePager();
                    getTimeline(true);
                    break;
            }
        }

    }

    /**
     * Delivered on the main thread because it touches views. PayRechargeFragment.paySuccess posts
     * the "openVip" code after a payment, and this handler then reloads the timeline from the
     * first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus){
        if (messageBus.getCodeType().equals("openVip")){
            timelinePager = new TimelinePager();
            getTimeline(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when cached user data exists. Once updateUserInfo answers, the header is
        // redrawn and the adapter is told to rebind its rows with the new user info.
        if (getUserInfo().getData() != null){
            updateUserInfo(new OnCallback() {
                @Override
                public void onResponse() {
                    initUserData();
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (getUserInfo().getData() != null){
                updateUserInfo(new OnCallback() {
                    @Override
                    public void onResponse() {
                        initUserData();
                        if (adapter != null){
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so events arriving after that no longer reach
        // handlers that touch the destroyed binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Pull-to-refresh resets the pager before loading. Load-more leaves it alone so the request
     * continues from the last page's cursor.
     */
    private void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                timelinePager = new TimelinePager();
                getTimeline(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getTimeline(false);
            }
        });
    }


    /**
     * When isRefresh is true, the response replaces the list and the empty hint is updated. When
     * it is false, the response is appended. The spinner is stopped once the request has ended,
     * however it ends, so it never stays stuck when a call fails and no second load-more starts
     * with the same cursor meanwhile.
     */
    private void getTimeline(final boolean isRefresh) {
        // Sends the token, the user id and the current pager's next cursor. The callback writes
        // into binding and adapter, which must already exist.
        SendRequest.getUserPagerTimeline(getUserInfo().getData().getToken(), getUserInfo().getData().getId(),timelinePager.getNextCursor(), new GenericsCallback<TimelinePager>(new JsonGenericsSerializator()) {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (isRefresh){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(TimelinePager response, int id) {
                // Only a page that came becomes the new cursor source, so an empty answer keeps the
                // cursor of the last one.
                if (response != null && response.getData() != null){
                    timelinePager = response;
                    if (isRefresh){
                        adapter.refreshData(response.getData());
                        // The empty hint is visible only when a reloaded first page has no items.
                        binding.containerHintView.setVisibility(response.getData().size() > 0 ? View.GONE : View.VISIBLE);
                    }else {
                        // Appends the page after the rows already shown.
                        adapter.loadMoreData(response.getData());
                    }
                    // Once the server reports no next page, load-more is disabled, and it is enabled
                    // again when a reloaded first page reports one.
                    binding.refreshLayout.setNoMoreData(!timelinePager.isHasnext());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

        });
    }

}
