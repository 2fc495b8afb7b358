/*
 * Error consumer used for the order-submit request. It dismisses the view model's popup and then
 * shows a short, fixed failure toast, whatever the throwable.
 */
package app.vip;

import app.base.ActivityViewModel;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorHandler implements Consumer<Throwable> {

    public final VipEquityViewModel presenter;

    public ToastErrorHandler(VipEquityViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        ActivityViewModel presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.dismissPopup();
        ToastUtils.showShort("失败");
    }
}
