/*
 * Bottom sheet from xpop_bf_card_coupon that lists coupons for a chosen top-up item and marks the
 * one whose id matches selectCouponId. Each row is bound by an anonymous CouponAdapter. The
 * binding decides whether the coupon's threshold fits the item price, writes that result back into
 * the bean as canUse, and shows either a "no coupon" label or the amount, threshold and days left.
 * Row clicks go to CouponItemSelectListener, which receives the adapter and this dialog. Through
 * the dialog it can read selectBean, update selectCouponId and report through listener.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DensityUtils;
import app.dialog.click.CouponCloseListener;
import app.dialog.click.CouponItemSelectListener;
import app.binding.util.AppUtils;
import app.recycler.decor.SpacingDecoration;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.JalmeVanTopUpBean;
import com.kt.goodies.bean.CouponRecordBean;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class JalmeVanCouponDialog extends BottomPopupView {

    /**
     * Shared with the adapter as its data list, so the adapter shows whatever this list holds.
     */
    public final List<CouponRecordBean> couponData;
    /**
     * Its price is the ceiling each coupon's full-price threshold is compared against.
     */
    public final JalmeVanTopUpBean selectBean;
    /**
     * Not final: rows compare their id against the current value each time they are bound.
     */
    public String selectCouponId;
    public final CouponSelectListener listener;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bf_card_coupon;
    }

    @Override
    public int getPopupHeight() {
        // Fixes the sheet at 60% of screen height, truncated; for example 2000 px gives 1200.
        return (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.6);
    }

    @Override
    public void onCreate() {
        final RecyclerView recyclerView = (RecyclerView) this
            .findViewById(R.id.recycler_view);
        final ImageView closeIv = (ImageView) this.findViewById(R.id.close_iv);
        // Item spacing of 20 dp is converted to pixels before it reaches the decoration.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(20.0F), false, false));
        final CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_xpop_bf_card_coupon, this.couponData) {
            @Override
            public void convert(BaseViewHolder holder, CouponRecordBean o) {
                CouponRecordBean item = (CouponRecordBean) o;
                // 满减门槛不超过所选充值金额时才可用
                if (item.getFullPrice() <= selectBean.getPrice()) {
                    // Intrinsics.areEqual is null-safe, so a null selectCouponId matches a row
                    // whose id is also null.
                    holder.setImageResource(R.id.check_iv, Intrinsics.areEqual(item.getId(), selectCouponId) ? R.mipmap.ic_checkbox_pressed : R.mipmap.ic_checkbox_normal);
                    holder.setTextColor(R.id.title_tv, Color.parseColor("#FF252525"));
                    // Binding writes canUse onto the shared bean, so the flag reflects only rows
                    // that have been bound at least once.
                    item.setCanUse(true);
                } else {
                    holder.setImageResource(R.id.check_iv, R.mipmap.ic_checkbox_unenable);
                    holder.setTextColor(R.id.title_tv, Color.parseColor("#FFA8A8A8"));
                    item.setCanUse(false);
                }
                // A row with a null or empty id stands for "不使用优惠劵". It still went through the
                // threshold check above, so its check icon depends on its full price.
                if (TextUtils.isEmpty(item.getId())) {
                    holder.setGone(R.id.time_tv, true);
                    holder.setText(R.id.title_tv, "不使用优惠劵");
                } else {
                    holder.setGone(R.id.time_tv, false);

                    holder.setText(R.id.title_tv, AppUtils.formatNumber(item.getAmount()) + "元，满" + AppUtils.formatNumber(item.getFullPrice()) + "可用");
                    String str;
                    // When TimeUtils.isToday(endTime) is true, the day count is skipped and "即将过期" is shown.
                    if (TimeUtils.isToday(item.getEndTime())) {
                        str = "即将过期";
                    } else {
                        String endTime = item.getEndTime();
                        String today = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                        // 距到期的剩余天数（含当天）
                        long time2 = (TimeUtils.string2Millis(endTime, simpleDateFormat) - TimeUtils.string2Millis(today, simpleDateFormat)) / 86400000 + 1;

                        str = time2 + "天后过期";
                    }
                    holder.setText(R.id.time_tv, str);
                }
            }
        };


        recyclerView.setAdapter(couponAdapter);

        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both cases
        // show the placeholder.
        if (CollectionUtils.isEmpty(couponData)) {
            Context context = getContext();

            // The view is inflated with no parent because the adapter attaches it as its empty
            // view.
            View view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
            ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_empty_coupon);
            ((TextView) view.findViewById(R.id.tv_content)).setText("暂无可用优惠券");


            couponAdapter.setEmptyView(view);
        }
        // The listener gets both the adapter, to read the clicked row, and the dialog, to reach
        // the selection and callback.
        couponAdapter.setOnItemClickListener(new CouponItemSelectListener(couponAdapter, this));
        closeIv.setOnClickListener(new CouponCloseListener(this));
    }

    public final List<CouponRecordBean> getCouponData() {
        return this.couponData;
    }

    public final JalmeVanTopUpBean getSelectBean() {
        return this.selectBean;
    }

    public final String getSelectCouponId() {
        return this.selectCouponId;
    }

    /**
     * This only updates the field. The check icons change only when rows are rebound, for example
     * through an adapter refresh.
     */
    public final void setSelectCouponId(String selectCouponId) {
        this.selectCouponId = selectCouponId;
    }

    public final CouponSelectListener getListener() {
        return this.listener;
    }

    public JalmeVanCouponDialog(Context context, List<CouponRecordBean> couponData, JalmeVanTopUpBean selectBean, String selectCouponId, CouponSelectListener listener) {
        super(context);

        this.couponData = couponData;
        this.selectBean = selectBean;
        this.selectCouponId = selectCouponId;
        this.listener = listener;
    }

    /**
     * The coupon list's adapter type, which CouponItemSelectListener reads the rows from.
     */
    public abstract static class CouponAdapter extends BaseQuickAdapter<CouponRecordBean, BaseViewHolder> {
        /**
         * Passes the row layout and the shared list straight to BaseQuickAdapter.
         */
        public CouponAdapter(int layoutResId, List<CouponRecordBean> data) {
            super(layoutResId, data);
        }
    }

    public interface CouponSelectListener {

        /**
         * Reports a money value and the chosen coupon's id; the select listener decides what
         * values it passes.
         */
        void onSelect(double money, String couponId);
    }
}
