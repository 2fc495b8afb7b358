package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's PositionPopupView (not served by Maven Central): the tree only tests popups against this type. */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
