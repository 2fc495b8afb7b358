package app.order.preview;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.OrderListBean;

import io.reactivex.functions.Consumer;

/**
 * One page of orders: code 0 hands the records to the view, any other code shows the message and
 * the error page.
 */
public final class OrderListLoadConsumer implements Consumer {
    public final OrderListPresenter presenter;
    public final boolean isLoadMore;
    public final int page;

    public OrderListLoadConsumer(OrderListPresenter presenter, boolean isLoadMore, int page) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            presenter.callback.showOrders(((OrderListBean) baseBean.getData()).getRecords(), isLoadMore);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
            new OrderListErrorConsumer(isLoadMore, presenter, page).accept(new IllegalStateException(baseBean.getMsg()));
        }
    }
}
