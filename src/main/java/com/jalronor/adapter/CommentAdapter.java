/*
 * Binds comments into rows with the author's name, round avatar, and content turned into a
 * SpannableString by EmotionManager. An optional dark mode, set through setDarkTheme before
 * binding, turns name and content text white. A long press on the avatar hands the comment to the
 * listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import com.base.manager.EmotionManager;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemCommentBinding;
import com.jalronor.model.Comment;

/**
 * 评论
 */
public class CommentAdapter extends BaseRecyclerAdapter<Comment, ItemCommentBinding> {

    public CommentAdapter(Context mContext) {
        super(mContext);
    }


    private boolean darkTheme=false;
    public void setDarkTheme(boolean darkTheme){
        this.darkTheme=darkTheme;
    }



    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    @Override
    protected void onBindItem(ItemCommentBinding binding, final Comment comment, int position) {

        // When no user is attached, the name and avatar views are left as they are.
        if(comment.getUser()!=null){
            binding.userNameView.setText(comment.getUser().getName());
            GlideLoader.LoderCircleImage(mContext,comment.getUser().getIcon(),binding.userIconView);
        }

        // Colours are changed only when darkTheme is true; otherwise the layout's own colours
        // stay.
        if(darkTheme){
            binding.userNameView.setTextColor(Color.parseColor("#ffffff"));
            binding.contentView.setTextColor(Color.parseColor("#ffffff"));
        }


        SpannableString spannableString=EmotionManager.getInstance().getExpressionString(comment.getContent(),14);
        binding.contentView.setText(spannableString);

        binding.userIconView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This call has no null check, so a listener must be set before any avatar can be
                // long-pressed.
                onClickListener.onLongClick(v,comment);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // The empty handler still marks the root view as clickable.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_comment;
    }
}
