/*
 * Shows the pending join requests for one chat group, identified by the "cgid" extra, and lets the
 * user approve or reject each request or approve them all at once. Each approve, reject or
 * approve-all request carries the logged-in user's token. On success it marks the result RESULT_OK
 * for the caller and reloads the list through getAllWaitList, which replaces the adapter contents.
 * Approvals also continue into getChatGroup, which looks up the current user's group and hands it
 * to sendChatCustomMessage to post a custom group message naming the added users. Server-side
 * failures show the server's message as a toast; network errors are not shown.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.model.FriendBean;
import com.base.model.ResultClient;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.WaitListAdapter;
import com.jalronor.databinding.ActivityWaitListBinding;
import com.jalronor.model.ChatGroup;
import com.jalronor.model.ChatGroupInfo;
import com.jalronor.model.WaitList;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.callador.CustomMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitListActivity extends BaseActivity {
    private ActivityWaitListBinding binding;
    private WaitListAdapter adapter;
    /**
     * Group id read once from the launching intent in onCreate; every request on this screen is
     * scoped to it. The intent must carry extras, since getExtras() returns null when there are
     * none.
     */
    private int cgid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_list);
        cgid = getIntent().getExtras().getInt("cgid");
        adapter = new WaitListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object Item) {
                // The adapter passes its row item as Object, so it is cast to a wait-list entry.
                // Its id identifies the request to the server, and its user is the applicant.
                WaitList.DataBean bean = (WaitList.DataBean) Item;
                switch (view.getId()) {
                    case R.id.confirmView:
                        // Approves one request. On success the caller gets RESULT_OK, a group
                        // message naming this single user is sent, and the list is reloaded.
                        SendRequest.chatgrouprequest_pass(getUserInfo().getData().getToken(), cgid, bean.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                            @Override
                            public void onResponse(BaseData baseData, int id) {
                                if (baseData.isSuccess()){
                                    setResult(RESULT_OK);
                                    // For a single approval the uid and name strings hold just
                                    // this one user, unlike the joined strings built by
                                    // approve-all.
                                    getChatGroup(String.valueOf(bean.getUser().getId()),bean.getUser().getName());
                                    ToastUtils.showShort(WaitListActivity.this, "已添加");
                                    getAllWaitList();
                                }else {
                                    ToastUtils.showShort(WaitListActivity.this, baseData.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                        break;
                    case R.id.cancelView:
                        // Rejects one request; success only sets RESULT_OK and reloads the list,
                        // with no group message.
                        SendRequest.chatgrouprequest_noPass(getUserInfo().getData().getToken(), cgid, bean.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                            @Override
                            public void onResponse(BaseData baseData, int id) {
                                if (baseData.isSuccess()){
                                    setResult(RESULT_OK);
                                    getAllWaitList();
                                }else {
                                    ToastUtils.showShort(WaitListActivity.this, baseData.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                        break;
                }
            }

            @Override
            public void onLongClick(View view, Object Item) {

            }
        });
        binding.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approve-all only fires when the adapter currently holds at least one request, so
                // an empty list makes the menu button do nothing.
                if (adapter!=null&&adapter.getList().size()>0){
                    SendRequest.chatgrouprequest_allPass(getUserInfo().getData().getToken(), cgid,new GenericsCallback<ResultClient<List<FriendBean>>>(new JsonGenericsSerializator()) {
                        @Override
                        public void onResponse(ResultClient<List<FriendBean>> resultInfo, int id) {
                            if (resultInfo.isSuccess()){
                                setResult(RESULT_OK);
                                ToastUtils.showShort(WaitListActivity.this, "已添加");
                                getAllWaitList();
                                // The announcement is sent only when the server's returned list is
                                // non-empty, but the ids and names come from the adapter's list,
                                // not from the response.
                                if (resultInfo.getData().size()>0){
                                    //发送群邀请
                                    StringBuffer extUids = new StringBuffer();
                                    StringBuffer extNames = new StringBuffer();
                                    // Joins entries with "、" between them and none after the last,
                                    // so users 5, 8 and 9 give the id string "5、8、9".
                                    for (int i =0;i<adapter.getList().size();i++){
                                        FriendBean user = adapter.getList().get(i).getUser();
                                        extUids.append(user.getId()).append(i + 1==adapter.getList().size()?"":"、");
                                        extNames.append(user.getName()).append(i + 1==adapter.getList().size()?"":"、");
                                    }
                                    getChatGroup(extUids.toString(),extNames.toString());
                                }
                            }else {
                                ToastUtils.showShort(WaitListActivity.this, resultInfo.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
                }
            }
        });
        getAllWaitList();
    }

    /**
     * Fetches all pending requests for cgid and replaces the adapter data with them. It runs once
     * at start and again after every successful approve, reject or approve-all.
     */
    private void getAllWaitList() {
        SendRequest.chatgrouprequest_getAllWaitList(getUserInfo().getData().getToken(), cgid, new GenericsCallback<WaitList>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(WaitList waitList, int id) {
                if (waitList.isSuccess()) {
                    adapter.refreshData(waitList.getData());
                } else {
                    ToastUtils.showShort(WaitListActivity.this, waitList.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    //获取群聊信息
    private void getChatGroup(String extUids, String extNames) {
        // Loads the current user's group by token, not by cgid. The announcement goes out only
        // when the response succeeds and has data; otherwise nothing is sent.
        SendRequest.chatgroup_loadByUid(getUserInfo().getData().getToken(), new GenericsCallback<ChatGroupInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(ChatGroupInfo groupInfo, int id) {
                if (groupInfo.isSuccess()&&groupInfo.getData()!=null){
                    sendChatCustomMessage(groupInfo.getData(),extUids,extNames);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Builds a custom message of type value 1 carrying the joined uids and names, attaches the
     * current user as sender, and sends it into the group conversation whose target id is the
     * group's id.
     */
    private void sendChatCustomMessage(ChatGroup data,String extUids,String extNames) {
        CustomMessage customMessage = CustomMessage.obtain(null, extUids, extNames, 1);

        // Sender details come from the stored login data, with the icon string parsed as a Uri.
        UserInfo userInfo = new UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));

        try {
            // The group's id, name and icon travel as JSON in the sender's extra field. If
            // building the JSON fails, the message is still sent without that extra.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("ID", data.getId());
            jsonObj.put("name", data.getName());
            jsonObj.put("icon", data.getIcon());
            userInfo.setExtra(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setUserInfo(userInfo);
        Message message = Message.obtain(String.valueOf(data.getId()), Conversation.ConversationType.GROUP, customMessage);

        //发送消息
        RongIMClient.getInstance().sendMessage(message, "加入公会", "加入公会", new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
