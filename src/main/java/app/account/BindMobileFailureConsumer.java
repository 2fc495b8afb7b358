/*
 * Error handler for the rebind-mobile request: it shows a fixed failure toast and closes the view
 * model's popup, and it ignores the error object itself.
 */
package app.account;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class BindMobileFailureConsumer implements Consumer {

    public final BindPhoneViewModel viewModel;

    public BindMobileFailureConsumer(BindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        ToastUtils.showShort("\u7ed1\u5b9a\u5931\u8d25");
        viewModel.dismissPopup();
    }
}
