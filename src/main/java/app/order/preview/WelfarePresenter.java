/*
 * View model for the welfare pager; its loadData does nothing.
 */
package app.order.preview;

import app.base.FragmentViewModel;

public final class WelfarePresenter extends FragmentViewModel {

    @Override
    public void loadData() {

    }
}
