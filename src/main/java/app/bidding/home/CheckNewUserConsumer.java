package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.CheckNewUserBean;

/**
 * Answer of the new-user check: a new user gets the new-user popup (type 0, "领取") with the
 * points of the gift.
 */
public final class CheckNewUserConsumer implements io.reactivex.functions.Consumer<BaseBean<CheckNewUserBean>> {
    public final MainTabPresenter presenter;

    public CheckNewUserConsumer(MainTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseBean<CheckNewUserBean> bean) {
        if (bean.getCode() == 0 && bean.getData().isNewUser() == 1) {
            presenter.showNewUserDialog(0, bean.getData().getPoints());
        }
    }
}
