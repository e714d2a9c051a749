/*
 * Shows the current user's guild (chat group) screen from server data. If the user has a group,
 * the info panel shows the header, members, daily tasks, notices and pending join requests; if
 * not, a join panel lists recommended groups and offers a create button that requires VIP. Control
 * runs from onCreateView through initGroupView to getChatGroupInfo, whose response stores
 * groupInfo and calls initGroupInfoView, which then loads notices, the wait list, a sign-in and
 * then tasks. Click handlers, EventBus events and onActivityResult all read the shared groupInfo.
 * Actions confirmed in dialogs or other screens reload the affected part when the server reports
 * success.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.base.MessageBus;
import com.base.manager.DialogManager;
import com.base.model.FriendBean;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalronor.R;
import com.jalronor.activity.EditTextActivity;
import com.jalronor.activity.GroupNoticesActivity;
import com.jalronor.activity.UpdateChatGroupInfoActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.activity.WaitListActivity;
import com.jalronor.adapter.ChatGroupAdapter;
import com.jalronor.adapter.DailyTaskAdapter;
import com.jalronor.adapter.GroupNoticeAdapter;
import com.jalronor.adapter.MembersAdapter;
import com.jalronor.databinding.FragmentGonghuiBinding;
import com.jalronor.model.ChatGroup;
import com.jalronor.model.ChatGroupInfo;
import com.jalronor.model.ChatGroupList;
import com.jalronor.model.GroupNoticeList;
import com.jalronor.model.TaskInfos;
import com.jalronor.model.WaitList;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.callador.IMChatActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工会页面：成员、任务、公告及推荐工会列表
 **/
public class GongHuiFragment extends BaseFragment {
    /**
     * Used only for the log line in onActivityResult.
     */
    private static final String TAG = "GongHuiFragment";

    /**
     * Set in onCreateView; every method that touches views, network callbacks included, reads it
     * without a null check.
     */
    private FragmentGonghuiBinding binding;
    private DailyTaskAdapter dailyTaskAdapter;
    /**
     * Holds the last load response that was successful and carried a group. It stays null until
     * then, and a later load or quit that yields no group leaves it unchanged.
     */
    private ChatGroupInfo groupInfo;
    private MembersAdapter membersAdapter;
    private GroupNoticeAdapter groupNoticeAdapter;
    /**
     * Request codes passed to openActivity and matched in onActivityResult to choose what is
     * reloaded when the started screen returns RESULT_OK. The send-notice and more-notices screens
     * both use REQUEST_NOTICE.
     */
    private static final int REQUEST_GROUP_INFO = 100;
    private static final int REQUEST_VIP = 200;
    private static final int REQUEST_MEMBER = 300;
    private static final int REQUEST_NOTICE = 400;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gonghui, container, false);
        // Needs binding assigned first; it builds the lists and also starts the first group load.
        initGroupView();
        // The fragment registers in onCreateView and unregisters in onDestroyView, so both pair with
        // the view, which may be built again while the fragment lives.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Public entry for outside callers to reload the group.
     */
    public void updateGroupInfo() {
        // Before its view exists (the pager makes the page on its first layout) onCreateView loads it.
        if (binding != null) getChatGroupInfo();
    }

    /**
     * Runs on the main thread so the handlers can touch views. "openVip" reloads the whole group,
     * "groupTask" reloads only the task list, and "groupJoin" refreshes the pending-request count.
     * That last case runs only after a group has loaded, because getAllWaitList needs the group's
     * id and master uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        if (messageBus.getCodeType().equals("openVip"))
            getChatGroupInfo();
        else if (messageBus.getCodeType().equals("groupTask")) {
            getGroupTaskInfos();
        } else if (messageBus.getCodeType().equals("groupJoin") && groupInfo != null && groupInfo.isSuccess() && groupInfo.getData() != null) {
            getAllWaitList(groupInfo.getData());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event reaches the fragment while its view is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Creates new task, member and notice adapters and attaches them, wires the tab switch, then
     * loads the group. It runs again on REQUEST_GROUP_INFO, which replaces every adapter and
     * listener set here.
     */
    private void initGroupView() {
        dailyTaskAdapter = new DailyTaskAdapter(getActivity());
        binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewTask.setAdapter(dailyTaskAdapter);
        dailyTaskAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                // The adapter passes the row's bean as item, so the cast matches what
                // DailyTaskAdapter hands over.
                TaskInfos.DataBean dataBean = (TaskInfos.DataBean) item;
                // Event type 20 does nothing, 21 opens the group chat using the loaded group's id,
                // name and icon, and 22 only shows a fixed toast.
                if (dataBean.getEventTypeId() == 20) {

                } else if (dataBean.getEventTypeId() == 21) {
                    if (groupInfo.isSuccess() && groupInfo.getData() != null)
                        IMChatActivity.startChat(getActivity(), "GROUP", String.valueOf(groupInfo.getData().getId()), groupInfo.getData().getName(), groupInfo.getData().getIcon());
                } else if (dataBean.getEventTypeId() == 22) {
                    ToastUtils.showShort(getActivity(), "怪物攻城尚未开启，请于每晚20:00-21:00参与活动哦～");
                }
            }

            @Override
            public void onLongClick(View view, Object item) {

            }
        });
        membersAdapter = new MembersAdapter(getActivity());
        binding.recyclerViewMember.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewMember.setAdapter(membersAdapter);
        membersAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                // One listener serves two buttons in a member row, told apart by view id:
                // deleteView removes the member and masterView hands over the master role.
                FriendBean dataBean = (FriendBean) item;
                if (view.getId() == R.id.deleteView) {
                    if (groupInfo.isSuccess() && groupInfo.getData() != null) {
                        DialogManager.showConfirmDialog(getActivity(), "确定删除该成员？", new DialogManager.Listener() {
                            @Override
                            public void onItemLeft() {

                            }

                            @Override
                            public void onItemRight() {
                                // Sends the group id and the chosen member's id. On success the
                                // whole group is reloaded so the member list redraws; network
                                // errors are ignored without feedback.
                                SendRequest.chatgroup_exit(getUserInfo().getData().getToken(), groupInfo.getData().getId(), dataBean.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(BaseData response, int id) {
                                        if (response.isSuccess()) {
                                            ToastUtils.showShort(getActivity(), "移除成功");
                                            getChatGroupInfo();
                                        } else {
                                            ToastUtils.showShort(getActivity(), response.getMsg());
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
                else if (view.getId() == R.id.masterView) {
                    // Shows the same confirm-then-request pattern as deletion, but with the
                    // member's name in the prompt.
                    if (groupInfo.isSuccess() && groupInfo.getData() != null)
                        DialogManager.showConfirmDialog(getActivity(), "更换" + dataBean.getName() + "为会长？", new DialogManager.Listener() {
                            @Override
                            public void onItemLeft() {

                            }

                            @Override
                            public void onItemRight() {
                                // The reload on success matters because the master uid changes,
                                // and initGroupInfoView derives the edit/quit label, the chat
                                // button and the send-notice button from it.
                                SendRequest.chatgroup_changeMaster(getUserInfo().getData().getToken(), groupInfo.getData().getId(), dataBean.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(BaseData response, int id) {
                                        if (response.isSuccess()) {
                                            ToastUtils.showShort(getActivity(), "更换会长成功");
                                            getChatGroupInfo();
                                        } else {
                                            ToastUtils.showShort(getActivity(), response.getMsg());
                                        }
                                    }
                                });
                            }
                        });
                }
            }

            @Override
            public void onLongClick(View view, Object item) {

            }
        });
        groupNoticeAdapter = new GroupNoticeAdapter(getActivity());
        binding.groupNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.groupNoticeList.setAdapter(groupNoticeAdapter);

        // Only toggles which list is visible and which tab label is bold; nothing is reloaded. The
        // single-argument setTextAppearance needs API level 23.
        binding.radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonTask:
                        binding.recyclerViewTask.setVisibility(View.VISIBLE);
                        binding.recyclerViewMember.setVisibility(View.GONE);
                        binding.radioButtonTask.setTextAppearance(R.style.txt_bold);
                        binding.radioButtonMember.setTextAppearance(R.style.txt_normal);
                        break;
                    case R.id.radioButtonMember:
                        binding.recyclerViewTask.setVisibility(View.GONE);
                        binding.recyclerViewMember.setVisibility(View.VISIBLE);
                        binding.radioButtonTask.setTextAppearance(R.style.txt_normal);
                        binding.radioButtonMember.setTextAppearance(R.style.txt_bold);
                        break;
                }
            }
        });
        // Called last so the adapters exist before any response tries to fill them.
        getChatGroupInfo();
    }


    /**
     * Loads iconUrl as a blurred image into blurImage, shows the view when the image arrives and
     * hides it when loading fails.
     */
    public void createBlurImage(String iconUrl) {
        GlideLoader.LoderBlurImage(getActivity(), iconUrl, binding.blurImage, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                binding.blurImage.setVisibility(View.GONE);
                // Returning false lets Glide continue its normal handling of the failure or result
                // rather than treating it as consumed.
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.blurImage.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Skips the request when there is no user data. A network error or a failed response changes
     * nothing. A success with a group stores it and shows the info panel; a success without a
     * group shows the join panel, wires the create button and loads recommendations.
     */
    private void getChatGroupInfo() {
        if (getUserInfo().getData() == null) return;
        SendRequest.chatgroup_loadByUid(getUserInfo().getData().getToken(), new GenericsCallback<ChatGroupInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(ChatGroupInfo response, int id) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        // Stored before initGroupInfoView because chatgroupnotice reads groupInfo
                        // and returns early while it is null.
                        groupInfo = response;
                        binding.groupInfoLayout.setVisibility(View.VISIBLE);
                        binding.groupJoinLayout.setVisibility(View.GONE);
                        initGroupInfoView(response.getData());
                    } else {
                        binding.groupInfoLayout.setVisibility(View.GONE);
                        binding.groupJoinLayout.setVisibility(View.VISIBLE);
                        binding.createGroupView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // VIP status is read at click time, so a change in the user data
                                // takes effect without rebinding. Type 1 opens the group screen
                                // for creation; editing uses type 2 with the group attached.
                                // RESULT_OK from that screen rebuilds the view through
                                // initGroupView.
                                if (getUserInfo().getData().getIsVip() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    openActivity(UpdateChatGroupInfoActivity.class, bundle, REQUEST_GROUP_INFO);
                                } else {
                                    DialogManager.showConfirmDialog(getActivity(), null, "会员身份才可创建工会", "取消", "去开通", new DialogManager.Listener() {
                                        @Override
                                        public void onItemLeft() {

                                        }

                                        @Override
                                        public void onItemRight() {
                                            // onActivityResult does nothing for REQUEST_VIP; in
                                            // this class the "openVip" event is the path that
                                            // reloads after VIP changes.
                                            openActivity(VIPActivity.class, REQUEST_VIP);
                                        }
                                    });
                                }
                            }
                        });
                        getRecommendList();
                    }
                }
            }
        });
    }

    /**
     * Each successful response builds a new adapter and layout manager and installs them,
     * replacing the previous list instead of updating it. Errors and failed responses leave the
     * old list in place.
     */
    private void getRecommendList() {
        SendRequest.chatgroup_getRecommendList(getUserInfo().getData().getToken(), new GenericsCallback<ChatGroupList>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(ChatGroupList response, int id) {
                if (response.isSuccess()) {
                    ChatGroupAdapter adapter = new ChatGroupAdapter(getActivity());
                    binding.chatGroupList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.chatGroupList.setAdapter(adapter);
                    adapter.refreshData(response.getData());

                    adapter.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view, Object item) {
                            // The adapter passes the row's ChatGroup, whose id is sent with the
                            // join request.
                            ChatGroup dataBean = (ChatGroup) item;
                            DialogManager.showConfirmDialog(getActivity(), "确定申请加入" + dataBean.getName(), new DialogManager.Listener() {
                                @Override
                                public void onItemLeft() {

                                }

                                @Override
                                public void onItemRight() {
                                    // On success the recommendations are fetched again so the list
                                    // reflects the application; on failure the server's message is
                                    // shown.
                                    SendRequest.chatgrouprequest_add(getUserInfo().getData().getToken(), dataBean.getId(), new GenericsCallback<com.base.model.BaseData>(new JsonGenericsSerializator()) {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(com.base.model.BaseData response, int id) {
                                            if (response.isSuccess()) {
                                                ToastUtils.showShort(getActivity(), "已申请");
                                                getRecommendList();
                                            } else
                                                ToastUtils.showShort(getActivity(), response.getMsg());
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onLongClick(View view, Object item) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Master and member views are told apart by comparing chatGroup.getUid() with the current
     * user's id. The master gets the edit label and send-notice button and no chat button; others
     * get the quit label and a button to chat with the master. Click listeners are rebound on
     * every load, and the method ends by loading notices, the wait list, the sign-in and the
     * tasks.
     */
    private void initGroupInfoView(final ChatGroup chatGroup) {
        if (chatGroup != null) {
            // Appending "" turns the numeric power and index into text for setText.
            binding.powerView.setText(chatGroup.getPower() + "");
            binding.indexView.setText(chatGroup.getIndex() + "");
            binding.chatGroupEditView.setText(chatGroup.getUid() == getUserInfo().getData().getId() ? "编辑" : "退出");
            binding.chatTextView.setVisibility(chatGroup.getUid() == getUserInfo().getData().getId() ? View.GONE : View.VISIBLE);
            binding.groupNameView.setText(chatGroup.getName());
            binding.groupDescView.setText(chatGroup.getNotice());
            GlideLoader.LoderCircleImage(getActivity(), (chatGroup.getIcon()), binding.groupIconView);
            membersAdapter.refreshData(chatGroup.getMembers());
            // Gives the adapter the master's uid alongside the fresh member list.
            membersAdapter.setMasterId(chatGroup.getUid());
            if (chatGroup.getUser() != null) {
                binding.userNameView.setText(chatGroup.getUser().getName());
            }
            binding.sendNoticeView.setVisibility(chatGroup.getUid() == getUserInfo().getData().getId() ? View.VISIBLE : View.GONE);
        }

        // Tapping the icon opens the group chat, using groupInfo rather than the captured
        // chatGroup.
        binding.groupIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (groupInfo.isSuccess() && groupInfo.getData() != null)
                    IMChatActivity.startChat(getActivity(), "GROUP", String.valueOf(groupInfo.getData().getId()), groupInfo.getData().getName(), groupInfo.getData().getIcon());
            }
        });
        binding.chatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the loaded guild's master user, when the guild came with it. It is only
                // reachable when the viewer is not the master.
                if (groupInfo.getData().getUser() != null)
                    IMChatActivity.startChat(getActivity(), "PRIVATE", String.valueOf(groupInfo.getData().getUser().getId()), groupInfo.getData().getUser().getName(), groupInfo.getData().getUser().getIcon());
            }
        });
        binding.sendNoticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 opens the text editor. The "content" extra it returns is posted as a
                // notice in the REQUEST_NOTICE branch of onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(EditTextActivity.class, bundle, REQUEST_NOTICE);
            }
        });
        binding.moreNoticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the group id as "cgid". Because this shares REQUEST_NOTICE, a RESULT_OK
                // from the list screen goes through the same post-notice branch.
                if (groupInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cgid", groupInfo.getData().getId());
                    openActivity(GroupNoticesActivity.class, bundle, REQUEST_NOTICE);
                }
            }
        });
        binding.chatGroupEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides from the chatGroup captured at this load, so the action matches the
                // label set above for the same load.
                if (chatGroup.getUid() == getUserInfo().getData().getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putSerializable("chatGroup", chatGroup);
                    // The group is passed whole as a Serializable so the edit screen can start
                    // from its current values.
                    openActivity(UpdateChatGroupInfoActivity.class, bundle, REQUEST_GROUP_INFO);
                } else {
                    DialogManager.showConfirmDialog(getActivity(), "确定退出公会？", new DialogManager.Listener() {
                        @Override
                        public void onItemLeft() {

                        }

                        @Override
                        public void onItemRight() {
                            // On success the join panel is shown and recommendations are loaded
                            // without fetching the group again, so groupInfo still holds the group
                            // just left.
                            SendRequest.chatgroup_quit(getUserInfo().getData().getToken(), chatGroup.getId(), new GenericsCallback<com.base.model.BaseData>(new JsonGenericsSerializator()) {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(com.base.model.BaseData response, int id) {
                                    if (response.isSuccess()) {
                                        binding.groupInfoLayout.setVisibility(View.GONE);
                                        binding.groupJoinLayout.setVisibility(View.VISIBLE);
                                        getRecommendList();
                                    } else {
                                        ToastUtils.showShort(getActivity(), response.getMsg());
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });

        // Relies on groupInfo having been assigned by getChatGroupInfo before this method was
        // called.
        chatgroupnotice();

        // Loaded on every group load; the count it shows is visible only to the master.
        getAllWaitList(chatGroup);

        // Tasks load after the sign-in request. A network error still loads them, but a response
        // with isSuccess false does not, so the task list keeps its earlier rows.
        SendRequest.chatgroup_signIn(getUserInfo().getData().getToken(), new GenericsCallback<com.base.model.BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                getGroupTaskInfos();
            }

            @Override
            public void onResponse(com.base.model.BaseData response, int id) {
                if (response.isSuccess()) {
                    getGroupTaskInfos();
                }
            }
        });
    }

    /**
     * The button is shown only when the viewer is the master and the list is not empty. For
     * example, a master with 3 requests sees it with 3 in the label, while a member in a group
     * with 3 requests sees it hidden. Its click opens WaitListActivity, and RESULT_OK reloads the
     * whole group because approvals change the members.
     */
    private void getAllWaitList(final ChatGroup chatGroup) {
        SendRequest.chatgrouprequest_getAllWaitList(getUserInfo().getData().getToken(), chatGroup.getId(), new GenericsCallback<WaitList>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(WaitList response, int id) {
                if (response.isSuccess()) {
                    // Reads size() on response.getData() directly, so a successful response is
                    // expected to carry a list.
                    binding.waitListView.setVisibility(getUserInfo().getData().getId() == chatGroup.getUid() && response.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    binding.waitListView.setText("召集令(" + response.getData().size() + ")");
                    binding.waitListView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("cgid", chatGroup.getId());
                            openActivity(WaitListActivity.class, bundle, REQUEST_MEMBER);
                        }
                    });
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * Needs groupInfo for the group id and does nothing until a group has been loaded.
     */
    private void chatgroupnotice() {
        if (groupInfo == null) return;
        SendRequest.chatgroupnotice_getList(getUserInfo().getData().getToken(), groupInfo.getData().getId(), new GenericsCallback<GroupNoticeList>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(GroupNoticeList response, int id) {
                if (response.isSuccess()) {
                    // Replaces the notice rows with the fetched list; a failed response shows the
                    // server's message instead.
                    groupNoticeAdapter.refreshData(response.getData());
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }


    /**
     * Network errors are ignored, and the adapter is refreshed only when data is present, so
     * otherwise the previous rows stay.
     */
    private void getGroupTaskInfos() {
        SendRequest.task_getGroupTaskInfos(getUserInfo().getData().getToken(), new GenericsCallback<TaskInfos>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(TaskInfos response, int id) {
                if (response.isSuccess() && response.getData() != null) {
                    dailyTaskAdapter.refreshData(response.getData());
                }
            }
        });
    }

    /**
     * Only RESULT_OK is acted on; any other result is logged and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GROUP_INFO:
                    // Rebuilds all adapters and listeners and then reloads the group, since a
                    // created or edited group changes everything shown.
                    initGroupView();
                    break;
                case REQUEST_VIP:

                    break;
                case REQUEST_MEMBER:
                    // Reloads the group after the wait-list screen, because approving requests
                    // changes the members and the count.
                    getChatGroupInfo();
                    break;

                case REQUEST_NOTICE:
                    // Both are needed: the notice text comes from the intent and the group id from
                    // groupInfo.
                    if (data != null && groupInfo != null) {
                        String content = data.getStringExtra("content");
                        SendRequest.chatgroupnotice_add(getUserInfo().getData().getToken(), content, groupInfo.getData().getId(), new GenericsCallback<com.base.model.BaseData>(new JsonGenericsSerializator()) {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(com.base.model.BaseData response, int id) {
                                if (response.isSuccess()) {
                                    // After a successful post the notice list is fetched again so
                                    // the new notice appears; a failure gives no feedback.
                                    chatgroupnotice();
                                    ToastUtils.showShort(getActivity(), "发布成功");
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }
}
