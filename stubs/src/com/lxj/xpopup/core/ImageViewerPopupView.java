package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's ImageViewerPopupView (not served by Maven Central): the tree only tests popups against this type. */
public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
