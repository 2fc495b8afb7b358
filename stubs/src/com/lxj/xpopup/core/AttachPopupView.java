package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's AttachPopupView (not served by Maven Central): the tree only tests popups against this type. */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
