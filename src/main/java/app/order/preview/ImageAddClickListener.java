/*
 * Handles taps on the comment screen's photo grid. Only an item of type 1 opens the gallery
 * picker, and the picker's result goes to a CommentPickResultListener built on the activity's
 * CommentViewModel.
 */
package app.order.preview;

import android.view.View;

import app.image.ImageEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.view.order.OrderCommentActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * The "add" cell opens the album for as many photos as may still be added.
 */
public final class ImageAddClickListener implements OnItemClickListener {
    public final OrderCommentActivity activity;

    public ImageAddClickListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Items of any other type return without opening anything; type 1 is the kind
        // ImageRemoveClickListener adds back as the add cell.
        if (activity.getImageAdapter().getData().get(position).type != 1) {
            return;
        }
        // The limit is recomputed on each tap as what remains: maxImages 9 with 4 photos counted
        // lets 5 more be picked.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(ImageEngine.getImageEngine())
                .maxSelectNum(activity.maxImages - activity.getImageAdapter().countPhotos())
                .forResult(new CommentPickResultListener((CommentViewModel) activity.getViewModel()));
    }
}
