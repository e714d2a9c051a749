/*
 * Shows a paged list of messages of one kind, chosen by the integer "type" extra, with
 * pull-to-refresh, load-more and a clear-all button. onCreate reads the extras, wires the
 * RecyclerView and refresh layout, sends a read-all request and hooks up the clear button. The
 * autoRefresh call in setRefresh starts the first loadData call. loadData picks the endpoint from
 * type and sends the next cursor of the shared pager field. Each response then becomes the new
 * pager, so the next load-more continues from it. A refresh replaces pager with a new instance
 * first, while load-more reuses the current one.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.manager.DialogManager;
import com.base.model.BaseData;
import com.base.model.Pager;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.adapter.SystemMessageAdapter;
import com.jalronor.databinding.ActivitySystemMessageBinding;
import com.jalronor.model.SystemMessage;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.Request;

public class SystemMessageActivity extends BaseActivity {

    /**
     * Message kind from the intent: 0 and 1 pick their own endpoints in loadData, and any other
     * value picks the chat-group one. It is also sent with the read-all and delete-all requests.
     */
    private  int type = 0;
    private ActivitySystemMessageBinding binding;
    /**
     * Group id from the "cgid" extra, forwarded with every page request; it is null when the extra
     * is absent.
     */
    private String cgid;
    private SystemMessageAdapter adapter;
    /**
     * Holds the last page received; loadData reads its next cursor and replaces it with each
     * response.
     */
    private Pager<SystemMessage> pager = new Pager<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        addActivity(this);
        // getExtras() must be non-null, so callers must start this screen with extras. A missing
        // "type" reads as 0 (the Bundle default), and a missing string reads as null.
        type=getIntent().getExtras().getInt("type");
        String title=getIntent().getExtras().getString("title");
        cgid=getIntent().getExtras().getString("cgid");
        binding.titleView.setText(title);

        adapter = new SystemMessageAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached because its autoRefresh leads to loadData, which
        // writes into the adapter.
        setRefresh();

        // Read-all request for this type; both callbacks are empty, so its result and any failure
        // are ignored and nothing on screen waits for it.
        SendRequest.readAllSystemMsg(getUserInfo().getData().getToken(), type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });

        binding.deleteMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button of the confirmation dialog runs the delete-all request;
                // the left button does nothing.
                DialogManager.showConfirmDialog(SystemMessageActivity.this, "", "确定清空消息", new DialogManager.Listener() {
                    @Override
                    public void onItemRight() {

                        SendRequest.systemMsgDelAll(getUserInfo().getData().getToken(), type, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(BaseData response, int id) {
                                if (response.isSuccess()){
                                    ToastUtils.showShort(SystemMessageActivity.this,"清除成功");
                                    // Reloads as a refresh so the adapter's contents are replaced
                                    // rather than appended to.
                                    loadData(true);
                                }
                            }
                        });                    }

                    @Override
                    public void onItemLeft() {
                    }
                });

            }
        });

    }

    private void setRefresh(){
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A fresh pager makes the request start from its initial cursor instead of
                // continuing after the last page.
                pager = new Pager<>();
                loadData(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        // Triggers the refresh listener above, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    private void loadData(final boolean isRefresh) {

        String url;

               // Example: type 1 selects the second endpoint, while type 2 or -1 falls through to
               // the chat-group endpoint.
               if (type==0){
                   url="http://api.app.example/systemMsg/getSystemPager";
               }else if (type==1){
                   url="http://api.app.example/systemMsg/getEachOtherPager";
               }else {
                   url="http://api.app.example/systemMsg/getChatGroupPager";
               }


        SendRequest.getSystemPager(getUserInfo().getData().getToken(), pager.getNextCursor(), url,cgid, new GenericsCallback<Pager<SystemMessage>>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The indicator matching the kind of load is closed as soon as the request is
                // sent, and closed again in onAfter.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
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
            public void onResponse(Pager<SystemMessage> response, int id) {
                // Stored before the null check, so the next load-more uses this response's cursor.
                pager = response;
                if (response != null && response.getData() != null) {
                    if (isRefresh) {
                        adapter.refreshData(response.getData());
                    } else {
                        adapter.loadMoreData(response.getData());
                    }
                    // When the server reports no further page, load-more is switched off on the
                    // layout.
                    if (!response.isHasnext()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }
}
