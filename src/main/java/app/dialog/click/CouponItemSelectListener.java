package app.dialog.click;

import android.view.View;

import com.kt.goodies.bean.CouponRecordBean;
import com.kt.goodies.dialog.JalmeVanCouponDialog;

public final class CouponItemSelectListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final JalmeVanCouponDialog.CouponAdapter adapter;

    public final JalmeVanCouponDialog dialog;

    public CouponItemSelectListener(JalmeVanCouponDialog.CouponAdapter couponAdapter, JalmeVanCouponDialog jalmeVanCouponDialog) {
        this.adapter = couponAdapter;
        this.dialog = jalmeVanCouponDialog;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int i) {
        JalmeVanCouponDialog.CouponAdapter adapter = this.adapter;
        JalmeVanCouponDialog dialog = this.dialog;
        CouponRecordBean bean = adapter.getData().get(i);
        // A coupon that cannot be used ignores the tap: no selection change, no list refresh, no
        // callback and no dismiss().
        if (bean.getCanUse()) {
            // The selection is stored and the list refreshed before the listener gets amount and
            // id, and dismiss() comes last.
            dialog.setSelectCouponId(bean.getId());
            adapter.notifyDataSetChanged();
            dialog.getListener().onSelect(bean.getAmount(), bean.getId());
            dialog.dismiss();
        }
    }
}
