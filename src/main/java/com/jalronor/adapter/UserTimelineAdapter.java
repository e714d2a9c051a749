/*
 * Renders timeline posts: the author's name, VIP styling and avatar, an optional pet label,
 * emotion-processed text, photos, and the support and comment counts. Tapping the support view
 * sends an add or delete request chosen from the post's current state. A successful reply updates
 * both the Timeline object and the row. Tapping the row opens TimeLineActivity with the post, and
 * the type field controls whether the author views appear.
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
import com.jalronor.activity.TimeLineActivity;
import com.jalronor.databinding.ItemTimelineBinding;
import com.jalronor.model.Timeline;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class UserTimelineAdapter extends BaseRecyclerAdapter<Timeline, ItemTimelineBinding> {
    private static final String TAG = "UserTimelineAdapter";
    /**
     * 0 shows the author icon and name views and any other value hides them; it is read on every
     * bind, so a change shows on the next rebind.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public UserTimelineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ItemTimelineBinding binding, final Timeline timeline, int position) {
        binding.interestsController.setVisibility(View.GONE);

        binding.userIconView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.userView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.interestsController.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        if (timeline.getUser() != null) {
            binding.userNameView.setText(timeline.getUser().getName());
            if (timeline.getUser().getIsVip() == 1) {
                binding.userNameView.setTextColor(Color.parseColor("#F85F2E"));
            } else {
                binding.userNameView.setTextColor(Color.parseColor("#393942"));
            }
            binding.vipVIew.setVisibility(timeline.getUser().getIsVip() == 1 ? View.VISIBLE : View.GONE);
            GlideLoader.LoderCircleImage(mContext, timeline.getUser().getIcon(), binding.userIconView);
        }
        // This check runs after the type-based visibility, so whether a pet exists finally decides
        // if interestsController is shown.
        if (timeline.getPet() != null) {
            binding.interestsController.setVisibility(View.VISIBLE);
            String petName = timeline.getPet().getName();
            // A non-empty pet name wins; otherwise a hatch value of 1 shows the placeholder, and
            // any other value falls back to the form-based name.
            binding.interestsView.setText("宠物  |  " +
                    (!TextUtils.isEmpty(petName) ? petName : (timeline.getPet().getHatch() == 1 ? "？？？" : getPetName(timeline.getPet()))));
        } else {
            binding.interestsController.setVisibility(View.GONE);
        }
        // Turns the raw content into a SpannableString through EmotionManager before it is
        // displayed.
        SpannableString expressionString = EmotionManager.getInstance().getExpressionString(timeline.getContent(), 16);
        binding.contentView.setText(expressionString);
        binding.timelinePhotosView.setData(timeline.getImages());
        binding.superView.setText(String.valueOf(timeline.getSupportNum()));
        binding.superView.setSelected(timeline.isSupport());
        binding.commentView.setText(String.valueOf(timeline.getCommentNum()));
        binding.superView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The endpoint follows the current state: a supported post gets the delete call,
                // and any other post gets the add call.
                String url = timeline.isSupport() ? "https://api.petapp.example/web/support/delete"
                        : "https://api.petapp.example/web/support/add";
                SendRequest.webSupport(getUserInfo().getData().getToken(), "5", String.valueOf(timeline.getId()),
                        url, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                            // A failed request leaves the flag, the count and the view unchanged.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(BaseData response, int id) {
                                // The captured Timeline is changed in place, so a later rebind of
                                // the same item shows the updated values.
                                if (response.isSuccess()) {
                                    // The flag flips first, so the count reads the new state:
                                    // unsupported with 3 becomes supported with 4, and a second
                                    // tap brings it back to 3.
                                    timeline.setSupport(!timeline.isSupport());
                                    timeline.setSupportNum(timeline.isSupport() ? timeline.getSupportNum() + 1 : timeline.getSupportNum() - 1);
                                    binding.superView.setSelected(timeline.isSupport());
                                    binding.superView.setText(String.valueOf(timeline.getSupportNum()));
                                }
                            }
                        });
            }
        });
        binding.getRoot().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TimeLineActivity.class);
                // The Timeline goes in as an Intent extra, so it must be Serializable or
                // Parcelable for this overload.
                intent.putExtra("timeline", timeline);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Maps form 1, 2 or 3 to the matching form name on the nested pet object; any other form gives
     * the same placeholder used for hatch value 1.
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
