/*
 * A view model whose loadData fetches nothing and only hides the loading view.
 */
package app.support.web;

import app.base.ActivityViewModel;

public final class DefaultViewModel extends ActivityViewModel {
    @Override
    public void loadData() {
        this.hideLoadingView();
    }
}
