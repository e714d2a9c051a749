package com.jalronor.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.MessageBus;
import com.base.manager.DialogManager;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.activity.FriendsActivity;
import com.jalronor.activity.SystemMessageActivity;
import com.jalronor.databinding.FragmentMainMessageBinding;
import com.jalronor.model.SystemMessage;
import com.jalronor.model.UserDirects;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.callador.IMChatActivity;
import com.callador.OnClickListener;
import com.callador.adapter.MainMessageAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainMessageFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMainMessageBinding binding;
    private MainMessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_message, container, false);
        initConversationContentView();
        binding.systemMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "系统消息");
                bundle.putInt("type", 0);
                openActivity(SystemMessageActivity.class, bundle);
                // Opening a message category posts "chatUnRead" so that subscribers can refresh
                // unread counts after the entries are viewed.
                MessageBus messageBus = new MessageBus.Builder().codeType("chatUnRead").build();
                EventBus.getDefault().post(messageBus);
            }
        });
        binding.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "互动消息");
                bundle.putInt("type", 1);
                openActivity(SystemMessageActivity.class, bundle);
                MessageBus messageBus = new MessageBus.Builder().codeType("chatUnRead").build();
                EventBus.getDefault().post(messageBus);
            }
        });
        binding.groupMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "宠物公会");
                bundle.putInt("type", 2);
                openActivity(SystemMessageActivity.class, bundle);
                MessageBus messageBus = new MessageBus.Builder().codeType("chatUnRead").build();
                EventBus.getDefault().post(messageBus);
            }
        });
        binding.tongXunLuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(FriendsActivity.class);
            }
        });


        setRefresh();
        // This registration is paired with unregister in onDestroy, not onDestroyView. If the view
        // were recreated on the same fragment instance, register would be called a second time.
        EventBus.getDefault().register(this);
        //消息推送
        SharedPreferences sp = getActivity().getPreferences(Context.MODE_PRIVATE);
        boolean if_open = sp.getBoolean("msg_notice", false);//获取boolean类型的值
        if(!if_open) {//false为默认值
            sp.edit().putBoolean("msg_notice", true).apply();//简短 以对key赋值
            int str_res_setting_hint;
            // From Android O (API 26) on, a different hint string is used, since notification
            // settings differ from that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断API level
                str_res_setting_hint = R.string.str_setting_hint_26;
            } else {
                str_res_setting_hint = R.string.str_setting_hint;
            }
            DialogManager.showConfirmDialog(getActivity(), "开始消息推送通知", getString(str_res_setting_hint), "取消", "设置", new DialogManager.Listener() {
                @Override
                public void onItemLeft() {

                }

                @Override
                public void onItemRight() {
                    CommonUtil.toSetting(getActivity());
                }
            });
        }
        return binding.getRoot();
    }

    /**
     * 下拉刷新
     */
    private void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // This is a pull-to-refresh only; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        // "chatMessage" reloads only the conversation list. "groupJoin" reloads only the
        // server-side message rows. Other codes are ignored.
        if (messageBus.getCodeType().equals("chatMessage")) {
            //收到新消息
            getConversationList();
        } else if (messageBus.getCodeType().equals("groupJoin")) {
            getUserDirects();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload each time the fragment becomes visible again. onResume alone does not fire when a
        // fragment is shown or hidden inside the same activity.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Both sources load independently. Only getUserDirects ends the refresh animation.
     */
    private void loadData() {
        getConversationList();
        getUserDirects();
    }

    private void getUserDirects() {
        // Both callbacks finish the pull-to-refresh animation, so a failed request does not leave
        // the spinner running.
        SendRequest.getUserDirects(getUserInfo().getData().getToken(), new GenericsCallback<UserDirects>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(UserDirects response, int id) {
                binding.refreshLayout.finishRefresh();
                // The group row is hidden first and shown again only when a type 2 entry is in the
                // response. A response without one therefore leaves it hidden.
                binding.groupMessageView.setVisibility(View.GONE);
                // Each entry updates one fixed row chosen by its type: 0 for system, 1 for
                // interaction, 2 for the group. If a type appears twice, the later entry
                // overwrites the earlier one.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    for (SystemMessage data : response.getData()) {
                        if (data.getType() == 0) {
                            binding.systemMessageTextView.setText(CommonUtil.isBlank(data.getInfo()) ? "" : CommonUtil.urlDecode(data.getInfo()));
                            binding.systemTimeTextView.setText(CommonUtil.getMessageTime(data.getCtime()));
                            binding.systemUnreadMessageView.setText("" + data.getUnReadNum());
                            binding.systemUnreadMessageView.setVisibility(data.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
                            // This overwrites the time set two lines above, so the time is blank
                            // whenever info is blank.
                            binding.systemTimeTextView.setText(CommonUtil.isBlank(data.getInfo()) ? "" : CommonUtil.getMessageTime(data.getCtime()));

                        } else if (data.getType() == 1) {
                            binding.unreadMessageView.setText("" + data.getUnReadNum());
                            binding.unreadMessageView.setVisibility(data.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
                            // The time and text are only set when a sub type exists. Sub type "1"
                            // is a follow, "2" a like (shown only when support and its timeline
                            // are present), and "3" a comment. With no sub type, the time is
                            // cleared and the previous message text stays.
                            if (!CommonUtil.isBlank(data.getExtStr()) && !CommonUtil.isBlank(data.getExtStr().getSubType())) {
                                binding.timeTextView.setText(CommonUtil.getMessageTime(data.getCtime()));
                                if (data.getExtStr().getSubType().equals("1")) {
                                    binding.messageTextView.setText(data.getUser().getName() + "关注了你");
                                } else if (data.getExtStr().getSubType().equals("2")) {
                                    if (data.getSupport() != null && data.getSupport().getTimeline() != null)
                                        binding.messageTextView.setText(data.getUser().getName() + "赞了你的作品");
                                } else if (data.getExtStr().getSubType().equals("3")) {
                                    if (data.getComment() != null) {
                                        binding.messageTextView.setText(data.getUser().getName() + "评论了你的作品");
                                    }
                                }
                            } else {
                                binding.timeTextView.setText("");
                            }

                        } else if (data.getType() == 2) {
                            binding.groupMessageTextView.setText(CommonUtil.isBlank(data.getInfo()) ? "" : CommonUtil.urlDecode(data.getInfo()));
                            binding.groupTimeTextView.setText(CommonUtil.getMessageTime(data.getCtime()));
                            binding.groupUnreadMessageView.setText("" + data.getUnReadNum());
                            binding.groupUnreadMessageView.setVisibility(data.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
                            // This has the same overwrite as the system row: no info means no
                            // time.
                            binding.groupTimeTextView.setText(CommonUtil.isBlank(data.getInfo()) ? "" : CommonUtil.getMessageTime(data.getCtime()));
                            GlideLoader.LoderCircleImage(getActivity(), data.getChatGroup() == null ? "" : data.getChatGroup().getIcon(), binding.groupIconView);
                            //显示
                            binding.groupMessageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initConversationContentView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MainMessageAdapter(getActivity());
        // Nested scrolling is turned off so the list scrolls together with its parent layout
        // instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                if (item instanceof Conversation) {
                    final Conversation conversation = (Conversation) item;
                    switch (view.getId()) {
                        case R.id.viewLayout://item布局
                            String name = "";
                            String icon = "";
                            String departmentName = "";
                            String job = "";
                            // For the chat screen, the name and icon come from the latest
                            // message's sender. If that sender is the current user, they are read
                            // from the "name"/"icon" keys of the user's extra JSON instead. For a
                            // private chat with someone else, they are read from the user info
                            // fields. For a group, they come from the extra JSON. A JSON parse
                            // error leaves the fields empty rather than blocking the chat.
                            if (conversation != null && conversation.getLatestMessage() != null && conversation.getLatestMessage().getUserInfo() != null) {
                                if (conversation.getLatestMessage().getUserInfo().getUserId()
                                        .equals(String.valueOf(MyApplication.getInstance().getUserInfo().getData().getId()))) {
                                    if (conversation != null && conversation.getLatestMessage() != null && conversation.getLatestMessage().getUserInfo() != null) {
                                        String myexmessage = conversation.getLatestMessage().getUserInfo().getExtra();
                                        JSONObject json = null;
                                        try {
                                            json = new JSONObject(myexmessage);
                                            name = json.optString("name");
                                            icon = json.optString("icon");
                                            json.optString("ID");
                                            departmentName = json.optString("departmentName");
                                            job = json.optString("job");
                                            json.optInt("userRank");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                    name = conversation.getLatestMessage().getUserInfo().getName();
                                    icon = conversation.getLatestMessage().getUserInfo().getPortraitUri() == null ? "" : conversation.getLatestMessage().getUserInfo().getPortraitUri().toString();
                                    conversation.getLatestMessage().getUserInfo().getUserId();
                                    String myexmessage = conversation.getLatestMessage().getUserInfo().getExtra();
                                    JSONObject json = null;
                                    try {
                                        json = new JSONObject(myexmessage);
                                        departmentName = json.optString("departmentName");
                                        job = json.optString("job");
                                        json.optInt("userRank");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP
                                        && conversation != null && conversation.getLatestMessage() != null && conversation.getLatestMessage().getUserInfo() != null) {
                                    String myexmessage = conversation.getLatestMessage().getUserInfo().getExtra();
                                    JSONObject json = null;
                                    try {
                                        json = new JSONObject(myexmessage);
                                        name = json.optString("name");
                                        icon = json.optString("icon");
                                        json.optString("ID");

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            Intent intent = new Intent(getActivity(), IMChatActivity.class);
                            Bundle bundle = new Bundle();
                            // The conversationType extra is only set for PRIVATE and GROUP. Other
                            // types open the chat without it.
                            bundle.putString("targetId", conversation.getTargetId());
                            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                bundle.putString("conversationType", "PRIVATE");
                            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                                bundle.putString("conversationType", "GROUP");
                            }
                            bundle.putString("name", name);
                            bundle.putString("icon", icon);
                            bundle.putString("departmentName", departmentName);
                            bundle.putString("job", job);
                            // userRank comes from the logged-in user, not from the rank read out
                            // of the extra JSON above.
                            bundle.putInt("userRank", getUserInfo().getData().getUserRank());
                            bundle.putBoolean("isTop", conversation.isTop());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.deleteTextView://删除
                            DialogManager.showConfirmDialog(getActivity(), "确认删除该聊天吗？", new DialogManager.Listener() {
                                @Override
                                public void onItemLeft() {

                                }

                                @Override
                                public void onItemRight() {
                                    // Local messages are deleted only after the conversation
                                    // removal reports true. The list is then reloaded from the IM
                                    // client.
                                    RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            if (aBoolean) {
                                                RongIMClient.getInstance().deleteMessages(conversation.getConversationType(), conversation.getTargetId(), null);
                                                getConversationList();
                                            }
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {

                                        }
                                    });
                                }
                            });

                            break;
                    }
                }
            }

            @Override
            public void onLongClick(View view, Object item) {

            }


        });


    }


    //更新conversationList
    private void getConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            // Only conversations with a non-empty object name are kept. Groups are inserted at
            // index 0, so they lead the list in reverse of the order they arrive in; others keep
            // their order behind them.
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The adapter is created in onCreateView via initConversationContentView. A result
                // that arrives before then is dropped without showing anything.
                if (adapter != null) {
                    if (conversations != null) {
                        List<Conversation> list = new ArrayList<>();
                        if (conversations.size() > 0) {
                            for (int i = 0; i < conversations.size(); i++) {
                                if (!CommonUtil.isBlank(conversations.get(i).getObjectName())) {
                                    if (conversations.get(i).getConversationType() == Conversation.ConversationType.GROUP) {
                                        list.add(0, conversations.get(i));
                                        // Every group seen here is also pinned to the top on the
                                        // IM client side. The null callback means the outcome of
                                        // that call is never observed.
                                        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, conversations.get(i).getTargetId(), true, false, null);
                                    } else {
                                        list.add(conversations.get(i));
                                    }
                                }
                            }
                        }
                        adapter.refreshData(list);
                    } else {
                        // A null list from the IM client still clears the adapter, so stale
                        // conversations do not stay on screen.
                        adapter.refreshData(new ArrayList<Conversation>());
                    }
                }

                //获取所有会话未读数
                RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        MessageBus messageBus = new MessageBus.Builder().codeType("chatUnRead").build();
                        EventBus.getDefault().post(messageBus);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });


            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }


}
