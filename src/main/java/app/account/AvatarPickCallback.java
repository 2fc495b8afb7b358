/*
 * Receives the picker result after a camera capture, which ProfileViewModel.onCameraSelect
 * registers, and starts the avatar upload from the first item's compressPath. Cancelling the
 * picker does nothing, so no loading is shown and nothing is sent.
 */
package app.account;

import java.io.File;
import java.util.List;

import picker.entity.MediaItem;
import picker.listener.OnResultCallback;

public final class AvatarPickCallback implements OnResultCallback {
    public final ProfileViewModel viewModel;

    @Override
    public void onResult(List result) {
        String tag = viewModel.tag;
        // Describes the first picked item; the text is built but not used.
        new StringBuilder("path:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).path).append("  realPath:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).realPath).append("  originalPath:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).originalPath).append("  compressPath:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).compressPath).append("  cutPath:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).cutPath).append("  androidQToPath:").append(result.get(0) == null ? null : ((MediaItem) result.get(0)).androidQToPath).append("  width:").append(result.get(0) == null ? null : Integer.valueOf(((MediaItem) result.get(0)).width)).append("  height:").append(result.get(0) == null ? null : Integer.valueOf(((MediaItem) result.get(0)).height)).append("  size:").append(result.get(0) == null ? null : Long.valueOf(((MediaItem) result.get(0)).size)).toString();
        // Only the first picked item is used, and the list must not be empty: an empty list throws
        // from get(0), already in the line above, before any upload starts. A null first item
        // passes the line above but fails here when compressPath is read. uploadAvatar shows
        // loading itself, so nothing needs to be shown before this call.
        this.viewModel.uploadAvatar(new File(((MediaItem) result.get(0)).compressPath));
    }

    public AvatarPickCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Leaving this empty keeps the current avatar and profile fields unchanged when the user backs
     * out of the camera or crop screen.
     */
    @Override
    public void onCancel() {
    }
}
