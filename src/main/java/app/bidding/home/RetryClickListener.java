/*
 * On tap, only asks the presenter's callback to scroll to the top; no data is reloaded here.
 */
package app.bidding.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final GoodsListPresenter presenter;

    public RetryClickListener(GoodsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        final GoodsListPresenter goodsListPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(goodsListPresenter, "this$0");
        // callback is dereferenced directly, so it must be set before a tap arrives.
        goodsListPresenter.callback.scrollToTop();
    }
}
