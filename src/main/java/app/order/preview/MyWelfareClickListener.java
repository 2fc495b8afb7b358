/*
 * Opens the order list route and then finishes the host activity. The showMyWelfare extra is true
 * only when payMethod equals one fixed escaped string. areEqual also accepts a null field value
 * and gives false for it.
 */
package app.order.preview;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class MyWelfareClickListener implements View.OnClickListener {
    public final PayResultViewModel viewModel;

    public MyWelfareClickListener(PayResultViewModel payResultViewModel) {
        this.viewModel = payResultViewModel;
    }

    @Override
    public final void onClick(View view) {
        PayResultViewModel viewModel = this.viewModel;
        ARouter.getInstance().build("/goodies/order/list")
                .withBoolean("showMyWelfare", Intrinsics.areEqual(viewModel.payMethod.get(), "\u7f24\u7eb7\u5361\u62b5\u6263")).navigation();
        viewModel.getActivity().finish();
    }
}
