/*
 * Action listener for the VIP payment flow. Only onCancel does anything: it posts a VipOpenedEvent
 * on the default EventBus and then shows the open-VIP success dialog on the view model's host. The
 * other three callbacks are empty.
 */
package app.vip;

import app.dialog.click.ActionListener;
import app.model.VipOpenedEvent;
import com.lxj.xpopup.core.PopupInfo;
import com.kt.goodies.dialog.OpenVipSuccessDialog;
import com.lxj.xpopup.core.BasePopupView;
import org.greenrobot.eventbus.EventBus;

public final class VipPayListener implements ActionListener {
  public final VipEquityViewModel viewModel;

  @Override
  public void onConfirm() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onCancel() {
    // The event is posted before the dialog appears, so subscribers can refresh behind it.
    EventBus.getDefault().post(new VipOpenedEvent());
    this.viewModel.getHost();
    PopupInfo popupInfo = new PopupInfo();
    // A touch outside cannot close the success dialog; the back button can.
    popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
    popupInfo.isDismissOnBackPressed = Boolean.TRUE;
    BasePopupView view = new OpenVipSuccessDialog(this.viewModel.getHost());
    view.popupInfo = popupInfo;
    view.show();
  }

  @Override
  public void onResult(String orderId) {
  }


  public VipPayListener(VipEquityViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
