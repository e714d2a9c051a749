/*
 * A share sheet that fills the screen, with two share entries, a complaint entry and a block
 * toggle. Each entry closes the popup and then calls the OnClickListener with the tapped view and
 * a null value, so the caller tells entries apart by the view. setComplaint and setBlockView show
 * or hide the optional entries. They use views found in initContentView, so they depend on it
 * having run.
 */
package com.jalronor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.utils.CommonUtil;
import com.base.view.BasePopupWindow;
import com.callador.OnClickListener;
import com.jalronor.R;

public class SharePopupWindow extends BasePopupWindow{

    private TextView complaintView;
    private TextView blockView;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SharePopupWindow(Context context) {
        super(context);
    }

    public void setComplaint(boolean show){
        complaintView.setVisibility(show?View.VISIBLE:View.GONE);
    }
    public void setBlockView(int  authority,boolean show){
        // authority 1 shows the unblock label (取消拉黑); any other value shows the block label (拉黑).
        blockView.setText(authority==1?"取消拉黑":"拉黑");
        blockView.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_share_popup_layout, null, false);
        View viewLayout = view.findViewById(R.id.view_layout);
        TextView weixinView = view.findViewById(R.id.weixinView);
        TextView pengyouquanView = view.findViewById(R.id.pengyouquanView);
        complaintView = view.findViewById(R.id.complaintView);
        blockView = view.findViewById(R.id.blockView);



        weixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before forwarding, so the listener runs after the popup is already
                // closed.
                dismiss();
                if(onClickListener!=null){
                    // No payload is sent; the receiver identifies the entry from v.
                    onClickListener.onClick(v,null);
                }
            }
        });
        pengyouquanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onClickListener!=null){
                    onClickListener.onClick(v,null);
                }
            }
        });
        complaintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onClickListener!=null){
                    onClickListener.onClick(v,null);
                }
            }
        });
        blockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onClickListener!=null){
                    onClickListener.onClick(v,null);
                }
            }
        });
        // Tapping viewLayout only dismisses and never reaches the listener.
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
        // Uses the full screen height, where the picker popups in this package use MATCH_PARENT.
        return CommonUtil.getScreenHeight(context);
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }
}
