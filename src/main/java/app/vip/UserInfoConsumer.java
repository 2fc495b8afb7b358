/*
 * Handles the user-info response on the VIP detail screen. On code 0 it fills the profile and
 * expiry fields and then requests VIP info, whose consumer reads the vipEnabled value set here.
 * Any other code shows the empty view. The popup is dismissed on both paths.
 */
package app.vip;

import com.blankj.utilcode.util.TimeUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoBean;
import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer<BaseBean<UserInfoBean>> {
  public final VipDetailViewModel viewModel;

  @Override
  public final void accept(BaseBean<UserInfoBean> res) {
    if (res.getCode() == 0) {
      this.viewModel.avatarText.set(((UserInfoBean)res.getData()).getAvatar());
      this.viewModel.nickname.set(((UserInfoBean)res.getData()).getNickName());
      this.viewModel.idText.set("ID " + ((UserInfoBean)res.getData()).getId());
      this.viewModel.vipEnabled.set(((UserInfoBean)res.getData()).getVipEnabled());
      // With no vip info, or VIP not enabled, expireText keeps whatever it held before.
      if (((UserInfoBean)res.getData()).getVipInfo() != null && ((UserInfoBean)res.getData()).getVipEnabled()) {
        // Integer division truncates toward zero: 36 hours left gives 1 day, and an end time
        // already passed gives 0 or a negative count.
        long days = (TimeUtils.string2Millis(((UserInfoBean)res.getData()).getVipInfo().getEndTime()) - System.currentTimeMillis()) / 86400000L;
        this.viewModel.expireText.set(((UserInfoBean)res.getData()).getVipInfo().getEndTimeStr() + "到期," + "剩余" + days + "天");
      }

      // VIP info is requested only after vipEnabled is set, because VipInfoConsumer picks its
      // texts from that flag.
      this.viewModel.loadVipInfo();
      this.viewModel.hideLoadingView();
    } else {
      this.viewModel.showEmptyView();
    }

    this.viewModel.dismissPopup();
  }


  public UserInfoConsumer(VipDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
