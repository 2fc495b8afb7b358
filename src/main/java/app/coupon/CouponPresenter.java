/*
 * Activity view model for the coupon screen whose data load only hides the loading view.
 */
package app.coupon;

import app.base.ActivityViewModel;

public final class CouponPresenter extends ActivityViewModel {
    @Override
    public void loadData() {
        hideLoadingView();
    }
}
