/*
 * Opens the goods detail route for a tapped row of the subsidy discount list. It passes the row's
 * id with a fixed type 2, whatever the bean's own goods type is.
 */
package app.binding.model.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.view.goods.SubsidyDiscountActivity;

/**
 * A tap on a subsidy discount goods opens its detail as subsidy goods (type 2).
 */
public final class SubsidyDiscountItemClickListener implements OnItemClickListener {
    public final SubsidyDiscountActivity activity;

    public SubsidyDiscountItemClickListener(SubsidyDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks the row up by position in the activity's adapter data, not in the adapter
        // argument.
        MallGoodsListBean bean = (MallGoodsListBean) this.activity.getAdapter().getData().get(position);
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", 2).navigation();
    }
}
