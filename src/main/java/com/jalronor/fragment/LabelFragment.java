/*
 * Shows one category of hobby tags in a flow layout and reports a tapped tag to the host activity.
 * newInstance stores the category in the arguments, onCreate reads it back, and onCreateView looks
 * up the matching dictionary entry, turns it into a list and hands it to the adapter. The host
 * activity must implement OnCallEvents, because onAttach casts it.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseApplication;
import com.base.utils.CommonUtil;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.LabelAdapter;
import com.jalronor.databinding.FragmentLabelBinding;
import com.jalronor.view.FlowLayoutManager;
import com.jalronor.view.SpaceItemDecoration;

/**
 * 标签
 */
public class LabelFragment extends BaseFragment {

    private FragmentLabelBinding binding;
    private OnCallEvents onCallEvents;
    /**
     * Category index read from the arguments; stays 0 when no arguments were set.
     */
    private int type;
    /**
     * Raw dictionary value for the category; stays null for a type outside 0 to 4.
     */
    private String value;

    /**
     * Keeping the type in the arguments lets it survive when the fragment is recreated.
     */
    public static LabelFragment newInstance(int type) {
        LabelFragment fragment = new LabelFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public LabelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement OnCallEvents.
        onCallEvents = (OnCallEvents) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_label, container, false);
        final LabelAdapter adapter = new LabelAdapter(getActivity());
        // The 12 dp spacing between tags is converted to pixels for the current screen.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtil.dip2px(getActivity(), 12)));
        binding.recyclerView.setLayoutManager(new FlowLayoutManager());
        binding.recyclerView.setAdapter(adapter);

        if (type == 0) {
            value = BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend");
        } else if (type == 1) {
            value = BaseApplication.getInstance().getDictionariesValue("tag_hobby_recreation");
        } else if (type == 2) {
            value = BaseApplication.getInstance().getDictionariesValue("tag_hobby_street");
        } else if (type == 3) {
            value = BaseApplication.getInstance().getDictionariesValue("tag_hobby_music");
        } else if (type == 4) {
            value = BaseApplication.getInstance().getDictionariesValue("tag_hobby_young");
        }

        // The dictionary string is turned into a list of tag strings by CommonUtil.stringToList.
        adapter.refreshData(CommonUtil.stringToList(value));
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object obj) {
                // The tapped item goes through String.valueOf, so a null item reaches the host as
                // "null".
                onCallEvents.onClick(String.valueOf(obj));
            }

            @Override
            public void onLongClick(View v, Object obj) {

            }
        });
        return binding.getRoot();
    }

    public interface OnCallEvents {
        void onClick(String value);
    }


}
