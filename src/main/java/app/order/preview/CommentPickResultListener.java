/*
 * Turns the photos returned by the picture picker into file paths and hands them to
 * CommentViewModel.uploadImages, which does the uploading. A cancelled pick does nothing.
 */
package app.order.preview;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked photos are uploaded.
 */
public final class CommentPickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CommentViewModel viewModel;

    public CommentPickResultListener(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        List<String> files = new ArrayList<>();
        for (LocalMedia media : result) {
            // Prefers the media's real path and falls back to its plain path only when the real
            // path is null.
            files.add(media.getRealPath() != null ? media.getRealPath() : media.getPath());
        }
        // An empty list is passed on too; uploadImages returns at once for it.
        viewModel.uploadImages(files);
    }

    @Override
    public void onCancel() {
    }
}
