/*
 * Bottom popup offering three choices: camera, album and cancel. Each choice is bound to its own
 * click listener that receives the dialog. The camera and album listeners can reach the
 * TakePhotoListener stored in a public field.
 */
package com.kt.goodies.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import app.dialog.click.TakePhotoCameraListener;
import app.dialog.click.TakePhotoCloseListener;
import app.dialog.click.TakePhotoGalleryListener;

import com.kt.goodies.R;
import com.lxj.xpopup.core.BottomPopupView;

public final class TakePhotoDialog extends BottomPopupView {
    
    // 拍照弹窗回调接口
    public interface TakePhotoListener {
        // 调用相机
        void onCameraSelect();
        // 打开相册
        void onAlbumSelect();
    }

    /**
     * Holds the camera and album callbacks; it is public and has no getter.
     */
    public final TakePhotoListener onDialogShowListener;

    public TakePhotoDialog(@NonNull Context context, @NonNull TakePhotoListener onDialogShowListener) {
        super(context);
        this.onDialogShowListener = onDialogShowListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_take_photo;
    }

    /**
     * The three ids are used without null checks, so the layout must contain all of them.
     */
    @Override
    public void onCreate() {
        // 调用相机
        findViewById(R.id.paizhao).setOnClickListener(new TakePhotoCameraListener(this));

        // 打开相册
        findViewById(R.id.xiangce).setOnClickListener(new TakePhotoGalleryListener(this));

        // 关闭弹窗
        findViewById(R.id.quxiao).setOnClickListener(new TakePhotoCloseListener(this));
    }
}
