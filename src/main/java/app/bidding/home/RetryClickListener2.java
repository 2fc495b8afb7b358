package app.bidding.home;

import android.view.View;

/**
 * Retry handler for MineFragment.
 */
public final class RetryClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Shows loading before refreshUserInfo; a null viewModel skips both steps without error.
        MineFragment mineFragment = this.owner;
        MinePresenter minePresenter = (MinePresenter) mineFragment.viewModel;
        if (minePresenter != null) {
            minePresenter.showLoading();
        }
        MinePresenter minePresenter2 = (MinePresenter) mineFragment.viewModel;
        if (minePresenter2 != null) {
            minePresenter2.refreshUserInfo();
        }
    }

    public RetryClickListener2(MineFragment mineFragment) {
        this.owner = mineFragment;
    }

    public final MineFragment owner;
}
