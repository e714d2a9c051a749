/*
 * Shows who has viewed the user's profile: a four-column grid of top viewers above a paged list
 * with pull-to-refresh and load-more. onCreate wires both adapters, loads the top list once, sets
 * the refresh listeners and requests the first page. The list's cursor is carried in browsePager,
 * which each page that arrives replaces; a refresh resets it to a new BrowsePager first. A button
 * likes every viewer of the last top list in one request.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.model.BaseData;
import com.base.utils.GsonUtils;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.adapter.BrowseUserAdapter;
import com.jalronor.adapter.TopBrowseUserAdapter;
import com.jalronor.databinding.ActivityFangKeBinding;
import com.jalronor.model.BrowsePager;
import com.jalronor.model.TopBrowse;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 谁看过我（足迹）
 */
public class FangKeActivity extends BaseActivity {
    /**
     * A new BrowsePager supplies the cursor for the first page; the refresh listener puts a new
     * one here for the same reason.
     */
    private BrowsePager browsePager = new BrowsePager();
    private ActivityFangKeBinding binding;
    private BrowseUserAdapter browseUserAdapter;
    /**
     * The last successful top list, or null until one arrives; while it is null or empty the
     * like-all button only shows "暂无好友".
     */
    private TopBrowse topBrowse;
    private TopBrowseUserAdapter topBrowseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FangKeActivity.this, R.layout.activity_fang_ke);

        GridLayoutManager manager = new GridLayoutManager(this,4);
        binding.userIconRecyclerView.setLayoutManager(manager);
        topBrowseAdapter = new TopBrowseUserAdapter(this);
        binding.userIconRecyclerView.setAdapter(topBrowseAdapter);


        browseUserAdapter = new BrowseUserAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(browseUserAdapter);

        binding.addMultiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uids of the top list are sent as one JSON array together with the fixed
                // argument 1: viewers 5 and 9 give "[5,9]". A success toast is shown, or else the
                // server's message.
                if (topBrowse != null && topBrowse.getData().size()>0){
                    List<Integer> uids = new ArrayList<>();
                    for (TopBrowse.DataBean dataBean: topBrowse.getData()){
                        uids.add(dataBean.getUid());
                    }
                    SendRequest.focusfansAddMutli(getUserInfo().getData().getToken(),
                            1, GsonUtils.toJson(uids), new GenericsCallback<BaseData>(new JsonGenericsSerializator()){
                                @Override
                                public void onResponse(BaseData response, int id) {
                                    if (response.isSuccess()){
                                        ToastUtils.showShort(FangKeActivity.this,"一键喜欢成功");
                                    }else{
                                        ToastUtils.showShort(FangKeActivity.this,response.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            });
                }else{
                    ToastUtils.showShort(FangKeActivity.this,"暂无好友");
                }
            }
        });

        getTopList();
        setRefresh();
        getBrowsePager(true);
    }

    /**
     * Requested only once, in onCreate. Only a successful response sets topBrowse and fills the
     * grid, so after a failure the grid stays empty and the like-all button reports none.
     */
    private void getTopList() {
        SendRequest.browse_getTopList(getUserInfo().getData().getToken(),
                getUserInfo().getData().getId(), new GenericsCallback<TopBrowse>(new JsonGenericsSerializator()){
            @Override
            public void onResponse(TopBrowse response, int id) {
                if (response.isSuccess()){
                    topBrowse = response;
                    topBrowseAdapter.refreshData(response.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Dropping the old cursor makes the request start again from the first page.
                browsePager = new BrowsePager();
                getBrowsePager(true);
            }

        });


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the cursor of the last page received.
                getBrowsePager(false);
            }
        });
    }


    /**
     * Pages by cursor: browsePager holds the next cursor and is replaced by each page that comes.
     */
    private void getBrowsePager(final boolean isRefresh){
        SendRequest.browse_getPager(getUserInfo().getData().getToken(),
                getUserInfo().getData().getId(), browsePager.getNextCursor(), new GenericsCallback<BrowsePager>(new JsonGenericsSerializator()){
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // The spinner is ended only once the request has ended, however it ends, so
                        // no second load-more can start with the same cursor meanwhile.
                        if (isRefresh){
                            binding.refreshLayout.finishRefresh();
                        }else{
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(BrowsePager response, int id) {
                        // browsePager is replaced only by a page that came, so an empty answer keeps
                        // the cursor of the last one.
                        if (response != null && response.getData() != null){
                            browsePager = response;
                            if (isRefresh){
                                // A refresh replaces the list and records the first entry's utime
                                // under "browseTime" in shared preferences; an empty first page
                                // leaves the stored time unchanged.
                                browseUserAdapter.refreshData(response.getData());
                                if (response.getData().size() > 0){
                                    SharedPreferencesUtils.getInstance().setLongValue("browseTime",
                                            response.getData().get(0).getUtime());
                                }
                            }else{
                                // Load-more appends the new page after the rows already shown.
                                browseUserAdapter.loadMoreData(response.getData());
                            }
                            // Load-more is turned off once the server reports no next page, and on
                            // again when a refreshed first page reports one.
                            binding.refreshLayout.setNoMoreData(!browsePager.isHasnext());

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
