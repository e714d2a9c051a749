/*
 * Binds timeline posts into rows with author, pet, expression-parsed text, photos and like and
 * comment counts, and wires taps to open the post, open the author or toggle a like. type 0 shows
 * the author block and pet line; any other value hides them. The like button sends a request to
 * one of two endpoints chosen by the current isSupport flag and, only on a successful reply, flips
 * the flag and adjusts the count in both the model and the bound views.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.manager.EmotionManager;
import com.base.model.BaseData;
import com.base.model.Pet;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.TimeLineActivity;
import com.jalronor.databinding.ItemTimelineBinding;
import com.jalronor.model.Timeline;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class TimelineAdapter extends BaseRecyclerAdapter<Timeline, ItemTimelineBinding> {


    /**
     * Defaults to 0, the mode that shows the author header; setType does not redraw, so it applies
     * from the next bind.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public TimelineAdapter(Context context) {
        super(context);
    }


    @Override
    protected void onBindItem(final ItemTimelineBinding binding, final Timeline timeline, int position) {

        // Only type 0 shows the icon and header; the author texts below are still set either way.
        binding.userIconView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.userView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // A null user clears the name, VIP badge and icon that a recycled row showed.
        if (timeline.getUser() != null) {
            binding.userNameView.setText(timeline.getUser().getName());
            binding.userNameView.setTextColor(Color.parseColor(timeline.getUser().getIsVip() == 1 ? "#F85F2E" : "#393942"));
            binding.vipVIew.setVisibility(timeline.getUser().getIsVip() == 1 ? View.VISIBLE : View.GONE);
            GlideLoader.LoderCircleImage(mContext, timeline.getUser().getIcon(), binding.userIconView);
        } else {
            binding.userNameView.setText("");
            binding.vipVIew.setVisibility(View.GONE);
            GlideLoader.LoderCircleImage(mContext, null, binding.userIconView);
        }

        if (type == 0) {
            if (timeline.getPet() != null) {
                binding.interestsController.setVisibility(View.VISIBLE);
                // Uses the pet's own name when it is not empty; otherwise hatch 1 shows the
                // unknown mark and anything else asks getPetName, so an empty name with hatch 0
                // and form 2 shows the form-two name.
                binding.interestsView.setText("宠物  |  " + (!TextUtils.isEmpty(timeline.getPet().getName()) ? timeline.getPet().getName() : timeline.getPet().getHatch() == 1 ? "？？？" : getPetName(timeline.getPet())));
            } else {
                binding.interestsController.setVisibility(View.GONE);
            }
        } else {
            binding.interestsController.setVisibility(View.GONE);
        }

        // Content is turned into a SpannableString by EmotionManager before display.
        SpannableString spannableString = EmotionManager.getInstance().getExpressionString(timeline.getContent(), 16);
        binding.contentView.setText(spannableString);

        binding.timelinePhotosView.setData(timeline.getImages());


        binding.superView.setText(String.valueOf(timeline.getSupportNum()));
        binding.superView.setSelected(timeline.isSupport());
        binding.commentView.setText(String.valueOf(timeline.getCommentNum()));

        binding.superView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endpoint is chosen from the state before the tap: a liked post sends the
                // delete request, an unliked one the add request.
                String url = timeline.isSupport() ? "https://api.pethome.example/web/support/delete" : "https://api.pethome.example/web/support/add";
                // The token comes from getUserInfo and the post id names the target; onError does
                // nothing, so a failed request leaves the button as it was.
                SendRequest.webSupport(getUserInfo().getData().getToken(), "5", String.valueOf(timeline.getId()),
                        url, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseData baseData, int id) {
                        // With 7 likes and not liked, a success flips to liked and sets 8, and a
                        // later successful unlike returns to 7; both the model and the views
                        // change, so a rebind shows the same state.
                        if (baseData.isSuccess()) {
                            timeline.setSupport(!timeline.isSupport());
                            // The count is adjusted after the flag flips, so the new flag decides
                            // between +1 and -1.
                            timeline.setSupportNum(timeline.isSupport() ? timeline.getSupportNum() + 1 : timeline.getSupportNum() - 1);
                            binding.superView.setSelected(timeline.isSupport());
                            binding.superView.setText(String.valueOf(timeline.getSupportNum()));
                        }
                    }
                });
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TimeLineActivity.class);
                // The whole Timeline object goes to the detail screen as the "timeline" extra.
                intent.putExtra("timeline", timeline);
                mContext.startActivity(intent);
            }
        });

        binding.userIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                // The profile opened is the post's uid, sent as the "uid" extra.
                intent.putExtra("uid", timeline.getUid());
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Maps pet form 1, 2 or 3 to that form's name from the inner pet; any other form yields the
     * unknown mark.
     */
    public static String getPetName(Pet pet) {
        if (pet.getForm() == 1) {
            return pet.getPet().getFormOneName();
        } else if (pet.getForm() == 2) {
            return pet.getPet().getFormTwoName();
        } else if (pet.getForm() == 3) {
            return pet.getPet().getFormThreeName();
        }

        return "？？？";
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_timeline;
    }
}
