/*
 * A full-screen popup where the user picks one of three pet options before confirming. Each option
 * tap stores its number (1, 2 or 3) through SharedPreferencesUtils right away, sets isConfirm, and
 * swaps the three images so only the picked one shows its highlighted drawable. Confirm dismisses
 * and notifies the listener only once a pick has been made; otherwise it shows a toast. binding
 * exists only after initContentView, so createBlurImage must be called after it.
 */
package com.jalronor.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.base.view.DanPopupWindow;
import com.callador.OnClickListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalronor.R;
import com.jalronor.databinding.ViewChongwudanBinding;

public class ChongWuDanPopupWindow extends DanPopupWindow {

    private ViewChongwudanBinding binding;
    private OnClickListener onClickListener;

    public ChongWuDanPopupWindow(Context _context) {
        super(_context);
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void createBlurImage(String url){
        // viewLayout is revealed whether the blurred image loads or fails, so a failed load still
        // shows the content. Returning false lets Glide still apply the result, or its failure
        // handling, to the target.
        GlideLoader.LoderBlurImage(context, url, binding.blurImage, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                binding.viewLayout.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.viewLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chongwudan, null, false);
        binding = DataBindingUtil.bind(view);

        int statusBarHeight = CommonUtil.getStatusBarHeight(context);
        // Sizes the statusBar view to the system status bar height so the content starts beneath
        // it.
        binding.statusBar.getLayoutParams().height = statusBarHeight;
        binding.leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored immediately, before confirm, so the choice stays saved even if the user
                // then cancels.
                SharedPreferencesUtils.getInstance().setPet(1);
                isConfirm = true;
                binding.leftView.setImageResource(R.drawable.dan1);
                binding.centerView.setImageResource(R.drawable.dan0);
                binding.rightView.setImageResource(R.drawable.dan0);
            }
        });
        binding.centerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferencesUtils.getInstance().setPet(2);
                isConfirm = true;

                binding.leftView.setImageResource(R.drawable.dan0);
                binding.centerView.setImageResource(R.drawable.dan2);
                binding.rightView.setImageResource(R.drawable.dan0);
            }
        });

        binding.rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.getInstance().setPet(3);
                isConfirm = true;

                binding.leftView.setImageResource(R.drawable.dan0);
                binding.centerView.setImageResource(R.drawable.dan0);
                binding.rightView.setImageResource(R.drawable.dan3);
            }
        });

        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within this class, isConfirm starts false and becomes true only through the
                // three option taps.
                if (isConfirm) {
                    dismiss();
                    onClickListener.onClick(v, null);
                } else {
                    ToastUtils.showShort(context, "请选择您的宠物");
                }
            }
        });



        // Focus is needed for the key listener to receive events. Returning true for back key
        // events consumes them here, so cancel and confirm are the buttons that dismiss.
        view.setFocusable(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    protected int initWidth() {
        return CommonUtil.getScreenWidth(context);
    }

    @Override
    protected int initHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        // Uses the platform default window animation rather than a custom style.
        return android.R.style.Animation;
    }

    /**
     * Declared last but initialized at construction like any field. It turns true on the first
     * option tap and is not reset anywhere in this class.
     */
    boolean isConfirm = false;
}
