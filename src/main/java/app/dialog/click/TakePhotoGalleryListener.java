package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.TakePhotoDialog;

public final class TakePhotoGalleryListener implements View.OnClickListener {
    public final TakePhotoDialog dialog;

    public TakePhotoGalleryListener(TakePhotoDialog takePhotoDialog) {
        this.dialog = takePhotoDialog;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoDialog dialog = this.dialog;
        // Same order as the camera option: openGallery() first, then dismiss(), which is skipped if that
        // call throws.
        dialog.onDialogShowListener.onAlbumSelect();
        dialog.dismiss();
    }
}
