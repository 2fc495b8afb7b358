package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

/** Stand-in for XPopup's CenterPopupView (not served by Maven Central): content centred, at most 80% of the screen wide by default. */
public class CenterPopupView extends BasePopupView {
    /** The layout given to the constructor of a built-in popup (0: its default content). */
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }
}
