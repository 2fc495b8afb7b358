/*
 * On a payment error, hides the VIP open loading indicator and shows a short fixed toast. The
 * throwable itself is not inspected.
 */
package app.vip;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

//支付失败回调
public final class PayFailConsumer implements Consumer<Throwable> {
    public final VipOpenViewModel viewModel;

    public PayFailConsumer(VipOpenViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Throwable it) {
        viewModel.hideLoading();
        ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
    }
}
