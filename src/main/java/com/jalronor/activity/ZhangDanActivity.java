/*
 * Lists wallet records page by page with pull-to-refresh and load-more. The "type" extra
 * configures the adapter and picks the source: 0 uses wallet_getPager, and any other value uses
 * getGainPager. walletPager holds the last page received, and its next cursor is sent with the
 * next request, so a refresh first replaces it with a fresh Pager to start over. autoRefresh
 * triggers the first load.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.model.Pager;
import com.jalronor.R;
import com.jalronor.adapter.ShouYiAdapter;
import com.jalronor.databinding.ActivityZhangdanBinding;
import com.jalronor.model.Wallet;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.Request;

public class ZhangDanActivity extends BaseActivity {
    private ActivityZhangdanBinding binding;
    /**
     * Last page returned by the server; its getNextCursor() value is what the next request sends.
     */
    private Pager<Wallet> walletPager = new Pager<>();
    private ShouYiAdapter adapter;
    /**
     * Read from the intent extras, which must be present; 0 selects the wallet source and anything
     * else the gain source.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhangdan);
        type = getIntent().getExtras().getInt("type");
        adapter = new ShouYiAdapter(this);
        adapter.setType(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        setRefresh();
    }

    private void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new Pager resets the cursor, so the refresh starts again from the first page.
                walletPager = new Pager<>();
                //刷新后实例化新的对象
                getPager(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPager(false);
            }
        });
        // Runs the first load through the refresh listener, which is why both listeners are set
        // before it.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * isRefresh decides whether results replace the adapter list or are appended, and which
     * indicator is finished.
     */
    private void getPager(boolean isRefresh) {
        if (type==0){
            SendRequest.wallet_getPager(getUserInfo().getData().getToken(), walletPager.getNextCursor(), new GenericsCallback<Pager<Wallet>>(new JsonGenericsSerializator()) {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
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
                public void onResponse(Pager<Wallet> pager, int id) {
                    // A null page or null data leaves the cursor and the list unchanged, so the
                    // next load-more repeats the same cursor.
                    if (pager != null && pager.getData() != null) {
                        walletPager = pager;
                        if (isRefresh) {
                            adapter.refreshData(pager.getData());
                        } else {
                            adapter.loadMoreData(pager.getData());
                        }
                        // When the server reports no further page, the layout stops offering
                        // load-more.
                        if (!walletPager.isHasnext()) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }else {
            // Same flow as the branch above, against the gain endpoint.
            SendRequest.getGainPager(getUserInfo().getData().getToken(), walletPager.getNextCursor(), new GenericsCallback<Pager<Wallet>>(new JsonGenericsSerializator()) {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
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
                public void onResponse(Pager<Wallet> pager, int id) {
                    if (pager != null && pager.getData() != null) {
                        walletPager = pager;
                        if (isRefresh) {
                            adapter.refreshData(pager.getData());
                        } else {
                            adapter.loadMoreData(pager.getData());
                        }
                        if (!walletPager.isHasnext()) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }
    }
}
