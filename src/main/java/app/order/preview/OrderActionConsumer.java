/*
 * Handles the response to an order action request from the detail screen. Code 0 counts as
 * success: the detail reloads through loadGoodsDetail(0), and a RefreshOrderListEvent is posted,
 * so that subscribed order lists reload their first page. Any other code shows the server message
 * and dismisses the loading indicator.
 */
package app.order.preview;

import app.model.RefreshOrderListEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderActionConsumer implements Consumer {
    public final OrderDetailViewModel owner;

    public OrderActionConsumer(OrderDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        OrderDetailViewModel owner = this.owner;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (baseBean.getCode() == 0) {
            owner.loadGoodsDetail(0);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshOrderListEvent());
            return;
        }
        ToastUtils.showShort(baseBean.getMsg());
        owner.dismissLoading();
    }
}
