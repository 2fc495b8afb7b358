package app.bidding.home;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Marks the app bar as scrolled past distanceToTop pixels (the banner and the point card).
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final double distanceToTop;
    public final BiddingHomeFragment fragment;

    public AppBarOffsetListener(double distanceToTop, BiddingHomeFragment fragment) {
        this.distanceToTop = distanceToTop;
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        HomeViewModel viewModel = (HomeViewModel) fragment.viewModel;
        if (viewModel != null) {
            viewModel.appBarExpanded.set(Math.abs(verticalOffset) >= distanceToTop);
        }
    }
}
