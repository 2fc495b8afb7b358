/*
 * Error callback for the nickname update. It shows a short failure toast and calls dismissPopup to
 * end the loading that NicknameSaveClickListener showed before sending.
 */
package app.account;

import app.base.ActivityViewModel;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class NicknameUpdateErrorConsumer implements Consumer {
    public final NicknameEditViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ActivityViewModel model = this.viewModel;
        ToastUtils.showShort("更新失败");
        model.dismissPopup();
    }

    public NicknameUpdateErrorConsumer(NicknameEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
