/*
 * Opens the goods order detail route with the current orderId passed as the "id" extra. It then
 * finishes the host activity, so the pay result screen does not stay behind the detail.
 */
package app.order.preview;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GoodsDetailClickListener implements View.OnClickListener {
    public final PayResultViewModel viewModel;

    public GoodsDetailClickListener(PayResultViewModel payResultViewModel) {
        this.viewModel = payResultViewModel;
    }

    @Override
    public final void onClick(View view) {
        PayResultViewModel viewModel = this.viewModel;
        ARouter.getInstance().build("/goodies/order/detail/goods").withString("id", viewModel.orderId.get()).navigation();
        viewModel.getActivity().finish();
    }
}
