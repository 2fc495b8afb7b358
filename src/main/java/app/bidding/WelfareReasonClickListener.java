package app.bidding;

import android.view.View;

import com.kt.goodies.dialog.WelfareReasonDialog;

/**
 * Explains where the welfare of the recent winners comes from, in a popup.
 */
public final class WelfareReasonClickListener implements View.OnClickListener {
    public final RecentNewsViewModel viewModel;

    public WelfareReasonClickListener(RecentNewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        new com.lxj.xpopup.XPopup.Builder(viewModel.getHost()).asCustom(new WelfareReasonDialog(viewModel.getHost())).show();
    }
}
