/*
 * Click listener that closes the subsidy discount screen. Any click is passed to the held
 * activity's onBackPressed, so it takes the same path as the system back key.
 */
package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.SubsidyDiscountActivity;

/**
 * 返回按钮的click监听器
 */
public final class SubsidyBackClickListener implements View.OnClickListener {
    public final SubsidyDiscountActivity activity;

    public SubsidyBackClickListener(SubsidyDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int state = SubsidyDiscountActivity.DEFAULT_POSITION;
        activity.onBackPressed();
    }
}
