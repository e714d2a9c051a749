/*
 * Gift picker popup: initContentView builds a gift pager plus send, pay and background controls,
 * and the host fills it through setGiftData and setMoney. A tap on a gift only records it as the
 * current selection; the send button forwards that selection to the host's listener, or shows a
 * toast when nothing is picked. The pay button forwards the selection, which may be null, and
 * closes the popup, and a tap on the root layout closes it too. The popup spans the screen width
 * and the full height.
 */
package com.callador.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.base.view.BasePopupWindow;
import com.base.view.OneClickListener;
import com.callador.GiftData;
import com.callador.OnClickListener;
import com.callador.R;

public class GiftPopupWindow extends BasePopupWindow {
    private GiftView giftView;
    private TextView emptyTextView;
    private TextView moneyTextView;
    private OnClickListener onClickListener;

    private View moneyLayout;
    /**
     * Last gift tapped in giftView; null until the first tap and not cleared by setGiftData.
     */
    private GiftData.DataBean dataBean;

    public void setGiftData(int gradeType, GiftData giftData) {
        // Grade type 0 shows the money row, any other value hides it.
        moneyLayout.setVisibility(gradeType == 0 ? View.VISIBLE : View.GONE);
        if (giftData != null) {
            // A null giftData leaves the current gifts; otherwise the pager is rebuilt and the
            // empty notice shows only for an empty list.
            giftView.setList(giftData.getData());
            emptyTextView.setVisibility(giftData.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setMoney(String money) {
        moneyTextView.setText(money);
    }

    @Override
    public void update() {
        // Refreshes every gift page's adapter; skipped before initContentView has created
        // giftView.
        if (giftView != null){
            giftView.update();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public GiftPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_popup_layout, null, false);
        View viewLayout = view.findViewById(R.id.view_layout);
        moneyLayout = view.findViewById(R.id.moneyLayout);
        moneyTextView = (TextView) view.findViewById(R.id.moneyTextView);
        TextView sendTextView = (TextView) view.findViewById(R.id.sendTextView);
        TextView payView = (TextView) view.findViewById(R.id.payView);
        giftView = (GiftView) view.findViewById(R.id.giftView);
        emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);

        giftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object parameter) {
                dataBean = (GiftData.DataBean) parameter;
            }

            @Override
            public void onLongClick(View v, Object parameter) {

            }
        });
        sendTextView.setOnClickListener(new OneClickListener() {
            @Override
            public void OnClickListener(View v) {
                // Sending needs a selection: with none a toast asks for a gift and nothing is
                // forwarded. The popup stays open after a send.
                if (dataBean == null) {
                    ToastUtils.showShort(context, "请选要发送的礼物");
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onClick(v, dataBean);
                }
            }
        });

        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike send, pay forwards even a null selection and then dismisses, but both
                // happen only when a listener is set.
                if (onClickListener != null) {
                    onClickListener.onClick(view, dataBean);
                    dismiss();
                }
            }
        });

        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap on the root view_layout closes the popup.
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
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
