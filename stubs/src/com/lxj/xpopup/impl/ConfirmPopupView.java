package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's ConfirmPopupView (not served by Maven Central): title, content and cancel/confirm buttons,
 * either from the given layout (views with ids tv_title, tv_content, tv_cancel, tv_confirm) or, for layout 0, built
 * here; a button calls its listener, then dismisses the popup when its PopupInfo's autoDismiss is set.
 */
public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * The hint argument is dropped in this stub, unlike XPopup's ConfirmPopupView, which stores it
     * on the popup.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvTitle;
        TextView tvContent;
        TextView tvCancel;
        TextView tvConfirm;
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        } else {
            float density = getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout panel = new LinearLayout(getContext());
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setPadding(padding, padding, padding, padding / 2);
            panel.setBackground(XPopupUtils.createDrawable(Color.WHITE, 10 * density));
            tvTitle = new TextView(getContext());
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setTextSize(18);
            tvTitle.setGravity(Gravity.CENTER);
            tvContent = new TextView(getContext());
            tvContent.setPadding(0, padding / 2, 0, padding / 2);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            tvCancel = new TextView(getContext());
            tvConfirm = new TextView(getContext());
            tvConfirm.setTextColor(Color.parseColor("#E3171B"));
            tvCancel.setPadding(padding, padding / 2, padding, padding / 2);
            tvConfirm.setPadding(padding, padding / 2, 0, padding / 2);
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            panel.addView(tvTitle);
            panel.addView(tvContent);
            panel.addView(buttons);
            ((android.view.ViewGroup) getPopupContentView()).addView(panel);
            if (cancelText == null) {
                cancelText = "取消";
            }
            if (confirmText == null) {
                confirmText = "确定";
            }
        }
        setText(tvTitle, title);
        setText(tvContent, content);
        setText(tvCancel, cancelText);
        setText(tvConfirm, confirmText);
        if (tvTitle != null && TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        if (tvCancel != null) {
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                autoDismiss();
            });
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                autoDismiss();
            });
        }
    }

    private void autoDismiss() {
        if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
            dismiss();
        }
    }

    private TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) findViewById(id);
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }
}
