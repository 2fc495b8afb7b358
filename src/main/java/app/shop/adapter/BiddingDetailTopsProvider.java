/*
 * Binds a list of top bidders to rows of the item_bidding_detail_tops layout through data binding.
 * The base adapter calls convert for each row, and convert hands the row's user bean and its
 * layout position to the generated binding, then flushes the binding at once.
 */
package app.shop.adapter;

import app.ui.binding.BiddingDetailTopsBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingDetailTopsUserBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BiddingDetailTopsProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public BiddingDetailTopsProvider(List<BiddingDetailTopsUserBean> list) {
        // A null list is passed on as null; only a non-null list goes through CollectionsKt.toMutableList.
        super(R.layout.item_bidding_detail_tops, list == null ? null : CollectionsKt.toMutableList(list));
    }

    /**
     * The holder's binding is fetched three times. Each fetch is null-checked, so a layout without
     * data binding leaves the row as it was instead of throwing.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        BiddingDetailTopsUserBean biddingDetailTopsUserBean = (BiddingDetailTopsUserBean) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(biddingDetailTopsUserBean, "item");
        BiddingDetailTopsBinding biddingDetailTopsBinding = (BiddingDetailTopsBinding) baseDataBindingHolder.getDataBinding();
        if (biddingDetailTopsBinding != null) {
            biddingDetailTopsBinding.setTopsUser(biddingDetailTopsUserBean);
        }
        BiddingDetailTopsBinding biddingDetailTopsBinding2 = (BiddingDetailTopsBinding)baseDataBindingHolder.getDataBinding();
        if (biddingDetailTopsBinding2 != null) {
            // The rank is the zero-based layout position, so the first row gets 0, not 1.
            biddingDetailTopsBinding2.setRank(baseDataBindingHolder.getLayoutPosition());
        }
        BiddingDetailTopsBinding biddingDetailTopsBinding3
                = (BiddingDetailTopsBinding)baseDataBindingHolder.getDataBinding();
        if (biddingDetailTopsBinding3!= null) {
            // Forces the bound values onto the views now, before the row is drawn, instead of on a
            // later frame.
            biddingDetailTopsBinding3.executePendingBindings();
        }
    }

}
