/*
 * Removes the tapped item from the comment activity's image adapter, then restores a type-1 add
 * cell when none is present and the photo count is below the activity's maxImages.
 */
package app.order.preview;

import android.view.View;

import app.shop.adapter.OrderCommentAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kt.goodies.view.order.OrderCommentActivity;

/**
 * Removes a photo; the "add" cell comes back once there is room again.
 */
public final class ImageRemoveClickListener implements OnItemChildClickListener {
    public final OrderCommentActivity activity;

    public ImageRemoveClickListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderCommentAdapter imageAdapter = activity.getImageAdapter();
        // Removal comes first so the checks below see the new count.
        imageAdapter.removeAt(position);
        // Checking hasPlaceholder keeps a second add cell out; with maxImages 3 and 3 photos,
        // removing one leaves 2 and brings the cell back at the end.
        if (!imageAdapter.hasPlaceholder() && imageAdapter.countPhotos() < activity.maxImages) {
            imageAdapter.addData(new OrderCommentAdapter.PhotoItem(1, ""));
        }
    }
}
