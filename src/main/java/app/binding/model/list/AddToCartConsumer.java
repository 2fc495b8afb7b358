/*
 * Handles the reply to an add-to-cart request from the goods detail presenter. A zero code shows a
 * fixed success toast and posts an AddCarSuccessEvent on the default EventBus, so other screens
 * can react. Any other code shows the server's message instead. The loading indicator is hidden on
 * both paths.
 */
package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import app.base.ActivityViewModel;
import app.model.AddCarSuccessEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class AddToCartConsumer implements Consumer {
    public final GoodsDetailPresenter viewModel;

    public AddToCartConsumer(GoodsDetailPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ActivityViewModel viewModel = this.viewModel;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            ToastUtils.showShort("\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f");
            EventBus.getDefault().post(new AddCarSuccessEvent());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        viewModel.hideLoading();
    }
}
