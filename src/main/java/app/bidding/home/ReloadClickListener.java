/*
 * On tap, shows the mall fragment's loading state and reloads its catalog and cart count through
 * GoodsListViewModel.
 */
package app.bidding.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final MallFragment mallFragment;

    public ReloadClickListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public final void onClick(View view) {
        final MallFragment fragment = this.mallFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each call checks viewModel for null on its own, so when it is null the tap does nothing.
        if (((GoodsListViewModel) fragment.viewModel) != null) {
            ((GoodsListViewModel) fragment.viewModel).showLoading();
        }
        if (((GoodsListViewModel) fragment.viewModel) != null) {
            ((GoodsListViewModel) fragment.viewModel).loadCatalog();
        }
        if (((GoodsListViewModel) fragment.viewModel) != null) {
            ((GoodsListViewModel) fragment.viewModel).loadCarCount();
        }
    }
}
