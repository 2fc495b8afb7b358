/*
 * Acts on the combined permission result from AvatarClickListener. If the permissions are granted,
 * it opens TakePhotoDialog with the profile view model as its TakePhotoListener, so the user's
 * choice reaches onAlbumSelect or onCameraSelect. If they are denied, it shows a short toast on
 * the host.
 */
package app.account;

import android.widget.Toast;

import com.kt.goodies.dialog.TakePhotoDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ProfileViewModel model = this.viewModel;
        Boolean granted = (Boolean) it;
        if (granted) {
            model.getHost();
            PopupInfo popupInfo = new PopupInfo();
            // Both flags are set on this one PopupInfo, so the photo dialog closes on the back key
            // or on a tap outside it.
            popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            BasePopupView orCreatePopup = new TakePhotoDialog(model.getHost(), model);
            boolean isCenterPopup = orCreatePopup instanceof CenterPopupView;
            orCreatePopup.popupInfo = popupInfo;
            orCreatePopup.show();
        } else {
            Toast.makeText(model.getHost(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
        }

    }

    public PermissionResultConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
