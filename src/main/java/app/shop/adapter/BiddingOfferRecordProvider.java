/*
 * Renders a bid's offer records into item_bidding_offer_record rows. Each row's status label and
 * background are chosen from its layout position. The record bean and the position are then pushed
 * into the data binding and flushed. Row 0 is treated as the leading offer and every later row as
 * an outbid one.
 */
package app.shop.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BiddingOfferRecordBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingOfferRecordListBean;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingOfferRecordProvider extends com.chad.library.adapter.base.BaseQuickAdapter<Object, BaseDataBindingHolder> {
    public BiddingOfferRecordProvider() {
        super(R.layout.item_bidding_offer_record);
    }

    @Override
    public void convert(BaseDataBindingHolder viewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) viewHolder;
        BiddingOfferRecordListBean biddingOfferRecordListBean = (BiddingOfferRecordListBean) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(biddingOfferRecordListBean, "item");
        int parseColor;
        // Position 0 gets the leading label and a light pink tint, and any other position gets the
        // outbid label.
        if (baseDataBindingHolder.getLayoutPosition() == 0) {
            baseDataBindingHolder.setText(R.id.state_tv, "领先");
            parseColor = Color.parseColor("#FFFFF2F2");
        } else {
            baseDataBindingHolder.setText(R.id.state_tv, "出局");
            // Later rows alternate: odd positions get -1, which as an ARGB int is opaque white,
            // and even positions get light grey. So rows 1, 2 and 3 read white, grey, white.
            parseColor = baseDataBindingHolder.getLayoutPosition() % 2 != 0 ? -1 : Color.parseColor("#FFF8F8F8");
        }
        baseDataBindingHolder.setBackgroundColor(R.id.container_ll, parseColor);
        BiddingOfferRecordBinding biddingOfferRecordBinding = (BiddingOfferRecordBinding) baseDataBindingHolder.getDataBinding();
        if (biddingOfferRecordBinding != null) {
            biddingOfferRecordBinding.setOfferRecord(biddingOfferRecordListBean);
        }
        BiddingOfferRecordBinding biddingOfferRecordBinding2 = (BiddingOfferRecordBinding) baseDataBindingHolder.getDataBinding();
        if (biddingOfferRecordBinding2 != null) {
            // The binding receives the same position that chose the label and colour above.
            biddingOfferRecordBinding2.setPosition(baseDataBindingHolder.getLayoutPosition());
        }
        ViewDataBinding viewDataBinding = baseDataBindingHolder.getDataBinding();
        BiddingOfferRecordBinding biddingOfferRecordBinding3 = (BiddingOfferRecordBinding) viewDataBinding;
        if (biddingOfferRecordBinding3 != null) {
            // Flushing here makes the views show this record before the row is drawn.
            biddingOfferRecordBinding3.executePendingBindings();
        }
    }
}
