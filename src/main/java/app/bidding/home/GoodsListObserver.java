package app.bidding.home;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Shows each new subsidy goods list in the home's horizontal list.
 */
public final class GoodsListObserver implements Observer {
    public final HomeFragment homeFragment;

    public GoodsListObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.homeFragment.getAdapter().setList((List) obj);
    }
}
