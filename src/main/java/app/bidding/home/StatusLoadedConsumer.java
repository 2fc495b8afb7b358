package app.bidding.home;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.HomeMainBean;

import io.reactivex.functions.Consumer;

/**
 * Home reply: code 0 publishes the home data and shows the page (state 1); other codes show the
 * server message. Loading is hidden either way.
 */
public final class StatusLoadedConsumer implements Consumer {
    public final HomeViewModel2 viewModel;

    public StatusLoadedConsumer(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            this.viewModel.homeData.setValue((HomeMainBean) baseBean.getData());
            this.viewModel.cartCount.set(1);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
        this.viewModel.dismissLoading();
    }
}
