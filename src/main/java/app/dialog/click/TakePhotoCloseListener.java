package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.TakePhotoDialog;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Calls only dismiss() on the photo dialog, so neither openCamera() nor openGallery() is triggered.
 */
public final class TakePhotoCloseListener implements View.OnClickListener {
    public final TakePhotoDialog dialog;

    public TakePhotoCloseListener(TakePhotoDialog takePhotoDialog) {
        this.dialog = takePhotoDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomPopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
