/*
 * Error consumer for cart changes. It hides the presenter's loading indicator and then shows a
 * fixed failure toast; the error object itself is never read or shown.
 */
package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

public final class ModifyFailedConsumer implements Consumer {
    public final ShoppingCarPresenter presenter;

    public ModifyFailedConsumer(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ActivityViewModel presenter = this.presenter;
        presenter.hideLoading();
        ToastUtils.showShort("\u4fee\u6539\u5931\u8d25");
    }
}
