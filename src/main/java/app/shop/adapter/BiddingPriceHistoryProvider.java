/*
 * Shows past deal prices in item_tab2_wqcj rows with alternating backgrounds, binding each
 * price-history bean through data binding. Implementing LoadMoreModule lets the library attach its
 * load-more support, so further pages can be appended to this list.
 */
package app.shop.adapter;

import android.graphics.Color;

import app.ui.binding.PriceHistoryBindingBase;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingPriceHistoryListBean;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingPriceHistoryProvider extends com.chad.library.adapter.base.BaseQuickAdapter<Object, BaseDataBindingHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public BiddingPriceHistoryProvider() {
        super(R.layout.item_tab2_wqcj);
    }

    @Override
    public void convert(BaseDataBindingHolder viewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) viewHolder;
        BiddingPriceHistoryListBean biddingPriceHistoryListBean = (BiddingPriceHistoryListBean) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(biddingPriceHistoryListBean, "item");
        // Even positions are light grey and odd ones get -1, opaque white, so rows 0, 1 and 2 read
        // grey, white, grey.
        baseDataBindingHolder.setBackgroundColor(
                R.id.container_ll,
                baseDataBindingHolder.getLayoutPosition() % 2 == 0
                        ? Color.parseColor("#FFF8F8F8")
                        : -1
        );
        PriceHistoryBindingBase priceHistoryBindingBase
                = (PriceHistoryBindingBase) baseDataBindingHolder.getDataBinding();
        if (priceHistoryBindingBase != null) {
            // A null binding skips both this step and the flush below without error.
            priceHistoryBindingBase.setPriceHistory(biddingPriceHistoryListBean);
        }
        PriceHistoryBindingBase binding = (PriceHistoryBindingBase)baseDataBindingHolder.getDataBinding();
        if ((binding != null)) {
            // Flushes the pending binding immediately so the row shows the new bean before it is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
