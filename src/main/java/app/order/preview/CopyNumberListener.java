/*
 * Handles a click by copying the view model's orderId to the clipboard, using the view model's
 * host activity for the copy, and then shows a short toast with a fixed escaped text.
 */
package app.order.preview;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

public final class CopyNumberListener implements View.OnClickListener {
    public final LogisticsViewModel viewModel;

    public CopyNumberListener(LogisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LogisticsViewModel viewModel = this.viewModel;
        // Copy the text to the clipboard.
        app.binding.util.AppUtilsKt.copyToClipboard(viewModel.orderId, viewModel.getActivity());
        ToastUtils.showShort("\u590d\u5236\u6210\u529f");
    }
}
