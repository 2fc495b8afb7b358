/*
 * Centered popup showing one image chosen by type, which acts as its only button. A tap is handled
 * by a NewUserClickListener that receives the dialog and can read type, pointStr and listener
 * through the getters.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.dialog.click.NewUserClickListener;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 新用户弹窗
 */
public final class NewUserDialog extends CenterPopupView {

    public interface NewUserListener {
        /**
         * Receives a type value and the dialog instance that raised it.
         */
        void onResult(int type, NewUserDialog dialog);
    }

    // 类型(0:领取,其他:竞价)
    public final int type;
    
    // 领取类型标识
    private static final int DEFAULT_TYPE = 0;
    
    // 积分文本
    public final String pointStr;
    
    // 监听
    public final NewUserListener listener;

    public NewUserDialog(@NonNull Context context, int type, String pointStr,NewUserListener listener) {
        super(context);
        this.type = type;
        this.pointStr = pointStr;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_new_user;
    }

    @Override
    public void onCreate() {
        ImageView iv = findViewById(R.id.iv);
        // Type 0 shows the get image; any other value shows the bidding image. iv is not
        // null-checked, so the layout must contain it.
        iv.setImageResource(type == DEFAULT_TYPE ? R.mipmap.ic_new_user_get : R.mipmap.ic_new_user_bidding);
        iv.setOnClickListener(new NewUserClickListener(this));
    }

    public NewUserListener getListener() {
        return listener;
    }

    public String getPointStr() {
        return pointStr;
    }

    public int getType() {
        return type;
    }
}
