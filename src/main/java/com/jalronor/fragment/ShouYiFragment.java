/*
 * Shows a paged list of Wallet entries from getGainPager, with pull-to-refresh and load-more.
 * walletPager keeps the last page received, and its next cursor drives the following request.
 * Refresh resets it to a new Pager, while load-more keeps it. The first load comes from
 * autoRefresh calling the refresh listener, so there is no separate initial request.
 */
package com.jalronor.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.model.Pager;
import com.jalronor.R;
import com.jalronor.adapter.ShouYiAdapter;
import com.jalronor.databinding.FragmentShouyiBinding;
import com.jalronor.model.Wallet;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.Request;

public class ShouYiFragment extends BaseFragment {

    private FragmentShouyiBinding binding;
    private ShouYiAdapter adapter;
    private Pager<Wallet> walletPager = new Pager<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shouyi, container, false);
        adapter = new ShouYiAdapter(getActivity());
        adapter.setType(1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        setRefresh();
        return binding.getRoot();
    }

    private void setRefresh(){
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                walletPager = new Pager<>();
                getPager(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getPager(false);
            }
        });
        // Must come after the listeners are set: autoRefresh runs the refresh listener, which
        // performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    private void getPager(final boolean isRefresh){
        // Sends the token and the stored pager's next cursor.
        SendRequest.getGainPager(getUserInfo().getData().getToken(), walletPager.getNextCursor(), new GenericsCallback<Pager<Wallet>>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                // The spinner is closed as soon as the request is sent and again when it ends,
                // whichever way it ends.
                super.onBefore(request, id);
                if (isRefresh){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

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
            public void onResponse(Pager<Wallet> response, int id) {
                // The stored pager supplies the next cursor. A null response keeps the previous one.
                if (response != null && response.getData() != null){
                    walletPager = response;
                    if (isRefresh){
                        adapter.refreshData(response.getData());
                    }else {
                        adapter.loadMoreData(response.getData());
                    }
                    // Load-more is turned off once a page reports no next page. This method only
                    // ever sets the flag to true.
                    if (!walletPager.isHasnext()){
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
