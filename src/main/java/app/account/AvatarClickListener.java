/*
 * Handles a tap on the avatar by asking, through the host screen, for camera, write-storage and
 * read-storage permissions in one request. It then passes the single Boolean result to
 * PermissionResultConsumer, which opens the photo dialog or shows a denial toast.
 */
package app.account;

import android.view.View;

import io.reactivex.Observable;

import permissions.PermissionRequester;
import permissions.PermissionTransformer;

public final class AvatarClickListener implements View.OnClickListener {
    public final ProfileViewModel viewModel;

    @Override
    public final void onClick(View it) {

        ProfileViewModel model = this.viewModel;
        PermissionRequester permissionRequester = new PermissionRequester(model.getHost());

        String[] perms = new String[3];
        perms[0] = "android.permission.CAMERA";
        perms[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        perms[2] = "android.permission.READ_EXTERNAL_STORAGE";

        // The trigger value only starts the stream; the transformer turns it into the grant result
        // that the consumer casts to Boolean.
        Observable.just(PermissionRequester.TRIGGER).compose(new PermissionTransformer(permissionRequester, perms))
                .subscribe(new PermissionResultConsumer(model));
    }

    public AvatarClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
