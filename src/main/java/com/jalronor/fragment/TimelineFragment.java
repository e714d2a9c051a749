/*
 * Shows a paged list of posts and loads it by cursor. The type argument chooses between two
 * request kinds, and each page received replaces the stored pager, whose next cursor the following
 * request sends. onCreateView wires the list and the refresh layout and then starts the first
 * load. A pull-down resets the pager and reloads, while reaching the end loads more, and both
 * paths meet in getTimeline, whose callback fills the adapter and ends the matching spinner.
 */
package com.jalronor.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalronor.R;
import com.jalronor.adapter.TimelineAdapter;
import com.jalronor.databinding.FragmentTimelineBinding;
import com.jalronor.model.TimelinePager;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

/**
 * A feed of posts: type 0 the community, type 1 the users one follows. Pull down reloads from the
 * first page, the end of the list loads the next one.
 */
public class TimelineFragment extends BaseFragment {

    private FragmentTimelineBinding binding;
    private TimelineAdapter adapter;
    /**
     * Last page received. Its next cursor goes with the next request, and a fresh instance stands
     * for the first page.
     */
    private TimelinePager timelinePager = new TimelinePager();
    private int type;

    /**
     * This is the only place the type argument is set, and onCreateView reads it from
     * getArguments(), so a fragment built any other way has no arguments to read.
     */
    public static TimelineFragment newInstance(int type) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false);
        type = getArguments().getInt("type");
        adapter = new TimelineAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Dropping the old pager makes the request start again from the first page.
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
        getTimeline(true);
        return binding.getRoot();
    }

    private void getTimeline(final boolean isRefresh) {
        GenericsCallback<TimelinePager> callback = new GenericsCallback<TimelinePager>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(TimelinePager response, int id) {
                // A null response or a null page list leaves both the pager and the adapter
                // unchanged, so a later load-more sends the same cursor again.
                if (response != null && response.getData() != null) {
                    timelinePager = response;
                    if (isRefresh) {
                        adapter.refreshData(response.getData());
                    } else {
                        adapter.loadMoreData(response.getData());
                    }
                    // When hasnext is false, the layout stops offering load-more until a refresh
                    // brings a page that has more.
                    binding.refreshLayout.setNoMoreData(!response.isHasnext());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends the spinner that matches the request kind: the refresh for isRefresh,
                // otherwise the load-more.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        };
        // Needs a logged-in user, because the token comes from the application's user data.
        String token = getUserInfo().getData().getToken();
        // Any type other than 0 requests the feed of followed users.
        if (type == 0) {
            SendRequest.getPagerTimeline(token, timelinePager.getNextCursor(), callback);
        } else {
            SendRequest.getFocusPagerTimeline(token, timelinePager.getNextCursor(), callback);
        }
    }
}
