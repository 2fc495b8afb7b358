package app.account;

import com.blankj.utilcode.util.ToastUtils;

import g.a.a0.f_2;

/**
 * Any error shows a toast and closes the loading dialog.
 */
public final class BindMobileFailureConsumer implements f_2 {

    public final BindingPhoneViewModel viewModel;

    public BindMobileFailureConsumer(BindingPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        ToastUtils.c("\u7ed1\u5b9a\u5931\u8d25");
        viewModel.dismissLoadingDialog();
    }
}
