/*
 * Lists the notices of one chat group, with pull-to-refresh and load-more paging. The group id
 * comes from the launching intent, and a shared Pager carries the cursor between requests. Refresh
 * swaps in a fresh Pager and replaces the adapter's data, while load-more reuses the last
 * response's cursor and appends. Both paths go through loadData, which ends the matching indicator
 * and marks the list exhausted when the server reports no next page.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.model.Pager;
import com.jalronor.R;
import com.jalronor.adapter.GroupNoticeAdapter;
import com.jalronor.databinding.ActivityGroupNoticesBinding;
import com.jalronor.model.GroupNotice;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

public class GroupNoticesActivity extends BaseActivity {

    private ActivityGroupNoticesBinding binding;
    private GroupNoticeAdapter adapter;

    /**
     * Group id sent with every request; it stays 0 when the intent carries no extras.
     */
    private int cgid = 0;

    /**
     * Replaced by each page received, so its next cursor always comes from the last page.
     */
    private Pager<GroupNotice> pager = new Pager<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_notices);
        if (getIntent().getExtras() != null) {
            cgid = getIntent().getExtras().getInt("cgid");
        }
        adapter = new GroupNoticeAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setPager(true);
        setRefresh();
        loadData(true);
    }

    private void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new Pager drops the old cursor, so the request starts again from the first
                // page.
                pager = new Pager<>();
                loadData(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current pager, so getNextCursor continues after the last page loaded.
                loadData(false);
            }
        });
    }

    private void loadData(final boolean isRefresh) {
        SendRequest.chatgroupnotice_getPager(getUserInfo().getData().getToken(), cgid, pager.getNextCursor(), new GenericsCallback<Pager<GroupNotice>>(new JsonGenericsSerializator()) {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Once the request has ended, this ends whichever indicator matches it, refresh or
                // load-more, chosen by isRefresh.
                if (isRefresh) binding.refreshLayout.finishRefresh();
                else binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(Pager<GroupNotice> response, int id) {
                if (response != null && response.getData() != null) {
                    // Stored only for a page, so the next request reads its cursor from it.
                    pager = response;
                    // A refresh replaces the list contents, while load-more appends the page to
                    // what is already shown.
                    if (isRefresh) adapter.refreshData(response.getData());
                    else adapter.loadMoreData(response.getData());
                    // Once hasnext is false, the refresh layout stops offering further load-more.
                    if (!response.isHasnext()) binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
