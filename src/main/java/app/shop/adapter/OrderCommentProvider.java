/*
 * Displays picked local media as thumbnails in item_order_comment rows, loading each LocalMedia
 * path with Glide through AppUtils. The list passed in becomes the adapter's data and must be
 * non-null.
 */
package app.shop.adapter;

import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;

import app.binding.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderCommentProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public OrderCommentProvider(List<LocalMedia> list) {
        super(R.layout.item_order_comment, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        LocalMedia imageItem = (LocalMedia) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(imageItem, "item");
        // Every row hides the remove icon.
        baseViewHolder2.setGone(R.id.remove_iv, true);
        ImageView imageView = (ImageView) baseViewHolder2.getView(R.id.iv);
        // The image is loaded from the media's local path using the adapter's context.
        AppUtils.glideWith(getContext()).load(imageItem.getPath()).into(imageView);
    }
}
