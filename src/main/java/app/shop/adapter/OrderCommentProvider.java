package app.shop.adapter;

import android.widget.ImageView;

import b.o.a.a.h1.a;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;

import app.binding.util.AppUtils;

import h.q.c.g_2;

import java.util.List;

public final class OrderCommentProvider extends b.a.a.a.a.c {
    public OrderCommentProvider(List<a> list) {
        super(R.layout.item_order_comment, list);
        g_2.e(list, "data");
    }

    @Override
    public void f(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        a imageItem = (a) obj;
        g_2.e(baseViewHolder2, "holder");
        g_2.e(imageItem, "item");
        // Every row hides the remove icon; nothing in this provider shows it again.
        baseViewHolder2.setGone(R.id.remove_iv, true);
        ImageView imageView = (ImageView) baseViewHolder2.getView(R.id.iv);
        // The image loads straight into R.id.iv; no placeholder or transform is set here.
        AppUtils.glideWith(i()).u(imageItem.b).H(imageView);
    }
}
