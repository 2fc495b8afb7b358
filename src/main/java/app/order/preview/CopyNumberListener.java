package app.order.preview;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Passes the view model's orderId and its activity to the copy call, then shows a toast on every
 * click.
 */
public final class CopyNumberListener implements View.OnClickListener {
    public final LogisticsViewModel viewModel;

    public CopyNumberListener(LogisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LogisticsViewModel viewModel = this.viewModel;
        // Copy the text to the clipboard.
        b.i.b.a.g.i_2.J(viewModel.orderId, viewModel.getActivity());
        ToastUtils.c("\u590d\u5236\u6210\u529f");
    }
}
