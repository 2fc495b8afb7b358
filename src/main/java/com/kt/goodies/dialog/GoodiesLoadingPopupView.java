/*
 * Loading popup that uses the library's default loading layout unless a custom bindLayoutId is
 * set. After the base content is initialised, it keeps the title view for later text changes and
 * raises the content view. Only for the default layout does it paint a dark rounded background.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.util.XPopupUtils;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Objects;

public class GoodiesLoadingPopupView extends CenterPopupView {

    public TextView titleTv;


    /**
     * The constructor is protected, so instances come only from subclasses or this package.
     */
    protected GoodiesLoadingPopupView(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        // A bindLayoutId of 0 means no custom layout was bound.
        return bindLayoutId == 0 ? R.layout._xpopup_center_impl_loading : bindLayoutId;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        titleTv = (TextView) findViewById(R.id.tv_title);
        // setElevation takes pixels, so this is 10 px regardless of screen density.
        getPopupImplView().setElevation(10);
        // 未指定自定义布局时使用默认背景
        if (bindLayoutId == 0) {
            // Throws NullPointerException when popupInfo is null, before the background is set.
            Objects.requireNonNull(popupInfo);
            getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#dd111111"), 15));
        }
    }


}
