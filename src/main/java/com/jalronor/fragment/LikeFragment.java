/*
 * Shows a list of users fetched from one of two endpoints, chosen by the integer type passed to
 * newInstance and read back in onCreate. onCreateView builds the list and sends the request with
 * the stored token and id. A successful response fills the adapter and toggles the empty-state
 * text. For type 0 with a non-empty result, it also stores the first item's last time under
 * "fansTime" in shared preferences.
 */
package com.jalronor.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.utils.SharedPreferencesUtils;
import com.jalronor.R;
import com.jalronor.adapter.LikeAdapter;
import com.jalronor.databinding.FragmentLikeBinding;
import com.jalronor.model.FocusFansTimeInfos;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class LikeFragment extends BaseFragment {

    private static final String TAG = "LikeFragment";
    private FragmentLikeBinding binding;
    private LikeAdapter adapter;
    /**
     * Chooses the endpoint, the empty text and whether the time is recorded: 0 takes the first
     * branch of each choice and any other value takes the second.
     */
    private int type;

    /**
     * The type travels in the arguments bundle, not a constructor parameter, so it is still there
     * when the framework recreates the fragment from its saved arguments.
     */
    public static LikeFragment newInstance(int type) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and the fragment behaves as the first variant.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like, container, false);

        adapter = new LikeAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // type 0 selects the first URL; any other value, e.g. 1, selects the second.
        String url = type == 0 ? "http://api.petapp.example/web/focusfans/getFansTimeInfos"
                : "http://api.petapp.example/web/focusfans/getFocusTimeInfos";
        SendRequest.getFansFocusTimeInfos(getUserInfo().getData().getToken(), getUserInfo().getData().getId(), url, new GenericsCallback<FocusFansTimeInfos>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(FocusFansTimeInfos response, int id) {
                if (response.isSuccess()) {
                    adapter.refreshData(response.getData());
                    // At least one item hides the text; an empty list, size 0, shows it.
                    binding.emptyTextView.setVisibility(response.getData().size() > 0 ? View.GONE : View.VISIBLE);
                    binding.emptyTextView.setText(type == 0 ? "还没有人喜欢你哦~" : "快去找找喜欢的人吧~");

                    // Only element 0 is read, and the size check keeps get(0) from throwing on an
                    // empty list.
                    if (type == 0 && response.getData().size() > 0) { //最新点赞时间
                        long latest = response.getData().get(0).getLastCtime();
                        SharedPreferencesUtils.getInstance().setLongValue("fansTime", latest);
                    }
                }
            }
        });
        return binding.getRoot();
    }
}
