/*
 * A click handler that ignores which view was tapped and asks the owner view model's loader to
 * reload.
 */
package app.bidding.home;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final HomeViewModel owner;

    public ViewClickListener(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.owner.loader.reload();
    }
}
