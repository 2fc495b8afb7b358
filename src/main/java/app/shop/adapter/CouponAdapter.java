package app.shop.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.CouponRecordBean;

/**
 * Rows of the coupon list. The coupon type is the item type: type 5 (top-up card coupons) uses
 * item_coupon_money, the others item_coupon. The use button shows only for unused coupons
 * (state 1).
 */
public final class CouponAdapter extends BaseMultiItemQuickAdapter<CouponRecordBean, BaseViewHolder> implements LoadMoreModule {

    public CouponAdapter() {
        super(null);
        for (int type = 1; type <= 4; type++) {
            addItemType(type, R.layout.item_coupon);
        }
        addItemType(5, R.layout.item_coupon_money);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponRecordBean item) {
        holder.setText(R.id.content_tv, item.getTitle());
        holder.setText(R.id.time_tv, item.getEndTimeStr());
        holder.setText(R.id.amount_tv, item.getAmountStr());
        holder.setGone(R.id.use_stv, item.getState() != 1);
    }
}
