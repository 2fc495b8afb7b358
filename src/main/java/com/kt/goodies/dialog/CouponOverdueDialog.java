/*
 * Centered popup from xpop_coupon_overdue that shows one coupon's amount, its spend threshold and
 * how long it has left. Everything is read from the coupon bean at onCreate. The remaining-days
 * text comes either from a same-day check or from a whole-day difference between the end time and
 * now. Both buttons get listeners that receive the dialog, which exposes the coupon through
 * getCoupon.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.util.AppUtils;
import app.dialog.click.CouponOverdueCloseListener;
import app.dialog.click.CouponOverdueTopUpListener;
import com.blankj.utilcode.util.TimeUtils;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CouponOverdueDialog extends CenterPopupView {
    public final CheckActivityCouponBean coupon;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        ((ImageView) this.findViewById(R.id.close_iv)).setOnClickListener(new CouponOverdueCloseListener(this));
        TextView moneyTv = (TextView) this.findViewById(R.id.money_tv);
        TextView timeTv = (TextView) this.findViewById(R.id.time_tv);

        // Only the amount is formatted here; the "满…使用" threshold text is set further down from
        // getFullPrice.
        moneyTv.setText(AppUtils.formatNumber(coupon.getAmount()));


        String lastDay;
        // When TimeUtils.isToday(endTime) is true, the day count is skipped and "即将过期" is shown.
        if (TimeUtils.isToday(coupon.getEndTime())) {
            lastDay = "即将过期";
        } else {
            String endTime = coupon.getEndTime();
            // Now is formatted to seconds and then parsed back with the same pattern. Both
            // operands of the subtraction therefore carry no milliseconds.
            String today = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(
                new Date(System.currentTimeMillis()));
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
            // 距失效的剩余天数（含当天）
            long time = (TimeUtils.string2Millis(endTime, simpleDateFormat) - TimeUtils.string2Millis(today, simpleDateFormat)) / 86400000 + 1;
            lastDay = time + "天后失效";
        }


        timeTv.setText(lastDay);
        ((SuperTextView) this.findViewById(R.id.full_stv)).setText("满" + AppUtils.formatNumber(coupon.getFullPrice()) + "使用");
        ((SuperTextView) this.findViewById(R.id.use_tv)).setOnClickListener(new CouponOverdueTopUpListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_coupon_overdue;
    }

    public final CheckActivityCouponBean getCoupon() {
        return this.coupon;
    }

    public CouponOverdueDialog(Context context, CheckActivityCouponBean coupon) {
        super(context);

        this.coupon = coupon;
    }
}
