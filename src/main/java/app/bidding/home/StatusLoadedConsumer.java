package app.bidding.home;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.HomeMainBean;

import io.reactivex.functions.Consumer;

/**
 * Home reply: code 0 publishes the home data; other codes show the server message. Loading is
 * hidden either way.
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
            // the page state the home binding reads (1 shows the content, 2 the error page)
            this.viewModel.cartCount.set(1);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
        this.viewModel.dismissLoading();
    }
}
