/*
 * Receives the picture picker's result and hands the compressed file of the first picked item to
 * the profile view model for upload. Cancelling the picker does nothing.
 */
package app.account;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public final class AvatarPickResultListener implements OnResultCallbackListener {

    public final ProfileViewModel viewModel;

    public AvatarPickResultListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Uploads the compressed image of the first picked item as the new avatar.
     */
    @Override
    public void onResult(List result) {
        String tag = viewModel.tag;
        // Description of the picked media; built but not used
        com.luck.picture.lib.entity.LocalMedia media = (com.luck.picture.lib.entity.LocalMedia) result.get(0);
        new StringBuilder("path:")
                .append(media == null ? null : media.getPath()).append("  realPath:")
                .append(media == null ? null : media.getRealPath()).append("  originalPath:")
                .append(media == null ? null : media.getOriginalPath()).append("  compressPath:")
                .append(media == null ? null : media.getCompressPath()).append("  cutPath:")
                .append(media == null ? null : media.getCutPath()).append("  androidQToPath:")
                .append(media == null ? null : media.getAndroidQToPath()).append("  width:")
                .append(media == null ? null : Integer.valueOf(media.getWidth())).append("  height:")
                .append(media == null ? null : Integer.valueOf(media.getHeight())).append("  size:")
                .append(media != null ? Long.valueOf(media.getSize()) : null).toString();
        // Only the first element is used, so the list must hold at least one item. The picker must
        // also have produced a compressed copy, because getCompressPath() goes straight into the
        // File constructor, which throws NullPointerException on a null path.
        viewModel.uploadAvatar(new File(((com.luck.picture.lib.entity.LocalMedia) result.get(0)).getCompressPath()));
    }

    /**
     * Cancel is a no-op, so the current avatar and any open popup stay as they were.
     */
    @Override
    public void onCancel() {}
}
