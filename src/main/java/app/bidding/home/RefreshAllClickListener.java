/*
 * On tap, shows the loading state and then requests home data, cart count, discount list and
 * system time, which is loadData's set of requests plus the cart count.
 */
package app.bidding.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAllClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public RefreshAllClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        final HomeFragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // viewModel is re-read and null-checked before each call, so a missing model skips every
        // step without throwing.
        if (((HomeViewModel2) fragment.viewModel) != null) {
            ((HomeViewModel2) fragment.viewModel).showLoading();
        }
        if (((HomeViewModel2) fragment.viewModel) != null) {
            ((HomeViewModel2) fragment.viewModel).loadAppHome();
        }
        if (((HomeViewModel2) fragment.viewModel) != null) {
            ((HomeViewModel2) fragment.viewModel).loadCarCount();
        }
        if (((HomeViewModel2) fragment.viewModel) != null) {
            ((HomeViewModel2) fragment.viewModel).loadDiscountList();
        }
        if (((HomeViewModel2) fragment.viewModel) != null) {
            ((HomeViewModel2) fragment.viewModel).loadSystemTime();
        }
    }
}
