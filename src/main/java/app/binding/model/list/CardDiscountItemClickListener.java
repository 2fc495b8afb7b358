/*
 * Item tap handler for the card discount list: it reads the tapped item by position and routes to
 * the goods detail with its id and a fixed type 0, whatever the goods' own type is.
 */
package app.binding.model.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.view.goods.CardDiscountActivity;

/**
 * A tap on a card discount goods opens its detail as member goods (type 0).
 */
public final class CardDiscountItemClickListener implements OnItemClickListener {
    public final CardDiscountActivity activity;

    public CardDiscountItemClickListener(CardDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the activity's adapter, not from the adapter argument, and is cast
        // to MallGoodsListBean.
        MallGoodsListBean bean = (MallGoodsListBean) this.activity.getAdapter().getData().get(position);
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", 0).navigation();
    }
}
