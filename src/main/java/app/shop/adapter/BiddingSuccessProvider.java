/*
 * Lists recent successful bids in item_bidding_success rows. Each RecentNewsRecordBean is set on
 * the row's binding as its news and flushed at once. The adapter is typed to the bean and
 * implements LoadMoreModule, so the library can append further pages.
 */
package app.shop.adapter;

import app.ui.binding.BiddingSuccessBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.RecentNewsRecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingSuccessProvider extends com.chad.library.adapter.base.BaseQuickAdapter<RecentNewsRecordBean, BaseDataBindingHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public BiddingSuccessProvider() {
        super(R.layout.item_bidding_success);
    }

    /**
     * Both holder and item are checked for null, and a null item throws before the binding is
     * touched.
     */
    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, RecentNewsRecordBean obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        RecentNewsRecordBean recentNewsRecordBean = (RecentNewsRecordBean) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(recentNewsRecordBean, "item");

        BiddingSuccessBinding biddingSuccessBinding = (BiddingSuccessBinding) baseDataBindingHolder.getDataBinding();
        if (biddingSuccessBinding != null) {
            biddingSuccessBinding.setNews(recentNewsRecordBean);
        }
        BiddingSuccessBinding biddingSuccessBinding2 = (BiddingSuccessBinding) baseDataBindingHolder.getDataBinding();
        if (biddingSuccessBinding2 != null) {
            // Pushes the news values onto the views now rather than on a later frame.
            biddingSuccessBinding2.executePendingBindings();
        }
    }
}
