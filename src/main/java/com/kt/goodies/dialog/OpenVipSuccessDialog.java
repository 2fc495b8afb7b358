/*
 * Centered popup sized to 80% of screen width, with two tappable views: one bound to
 * VipGoodsListener and one to VipCloseListener, each given the dialog.
 */
package com.kt.goodies.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import app.dialog.click.VipCloseListener;
import app.dialog.click.VipGoodsListener;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 开通Vip成功弹窗
 */
public final class OpenVipSuccessDialog extends CenterPopupView {

    public OpenVipSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_open_vip_success;
    }

    // 设置弹窗宽度
    @Override
    public int getPopupWidth() {
        // Truncated to int; for example a 1080px-wide screen gives 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void onCreate() {
        // Both view ids are used without null checks, so the layout must contain them.
        findViewById(R.id.iv).setOnClickListener(new VipGoodsListener(this));
        
        findViewById(R.id.close_iv).setOnClickListener(new VipCloseListener(this));
    }
}
