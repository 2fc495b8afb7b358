/*
 * Activity view model that loads nothing; its loadData only hides the loading view.
 */
package app.ui.message;

import app.base.ActivityViewModel;

public final class PlaceholderPresenter extends ActivityViewModel {

    @Override
    public void loadData() {
        hideLoadingView();
    }
}
