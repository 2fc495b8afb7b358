package app.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;

import java.util.List;

/**
 * The comment's photos, followed by an "add" cell while more may be added.
 */
public final class OrderCommentAdapter extends BaseQuickAdapter<OrderCommentAdapter.PhotoItem, BaseViewHolder> {

    public OrderCommentAdapter(List<PhotoItem> data) {
        super(R.layout.item_order_comment, data);
        addChildClickViewIds(R.id.remove_iv);
    }

    @Override
    public void convert(BaseViewHolder holder, PhotoItem item) {
        ImageView imageView = holder.getView(R.id.iv);
        if (item.type == 1) {
            holder.setGone(R.id.remove_iv, true);
            imageView.setImageResource(R.mipmap.ic_checkbox_normal);
        } else {
            holder.setGone(R.id.remove_iv, false);
            Glide.with(imageView).load(item.path).into(imageView);
        }
    }

    /**
     * Whether the "add" cell is in the list.
     */
    public boolean hasPlaceholder() {
        for (PhotoItem item : getData()) {
            if (item.type == 1) {
                return true;
            }
        }
        return false;
    }

    public int countPhotos() {
        int count = 0;
        for (PhotoItem item : getData()) {
            if (item.type == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * type 0 is an uploaded photo (path is its url), type 1 the "add" cell (empty path).
     */
    public static final class PhotoItem {
        public final int type;
        public final String path;

        public PhotoItem(int type, String path) {
            this.type = type;
            this.path = path;
        }
    }
}
