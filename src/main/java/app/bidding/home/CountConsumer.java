package app.bidding.home;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * Updates unreadCount only on code 0; other codes keep the previous count. Data must be numeric.
 */
public final class CountConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        HomeViewModel2 homeViewModel2 = this.viewModel;
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            homeViewModel2.unreadCount.set(((Number) baseBean.getData()).intValue());
        }
    }

    public CountConsumer(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    public final HomeViewModel2 viewModel;
}
