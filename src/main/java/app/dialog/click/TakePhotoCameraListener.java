package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.TakePhotoDialog;

public final class TakePhotoCameraListener implements View.OnClickListener {
    public final TakePhotoDialog dialog;

    public TakePhotoCameraListener(TakePhotoDialog takePhotoDialog) {
        this.dialog = takePhotoDialog;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoDialog dialog = this.dialog;
        // The listener is told before dismiss() runs. If openCamera() throws, dismiss() is never reached.
        dialog.onDialogShowListener.onCameraSelect();
        dialog.dismiss();
    }
}
