/*
 * Handles a tap on a banner page. If the tapped page is not the one shown, it jumps there without
 * animation and has the view model rewrite the explanation text below the banner for that
 * position.
 */
package app.vip;

import app.ui.binding.ActivityVipEquityBinding;

import com.kt.goodies.view.vip.VipEquityActivity;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickListener implements OnBannerListener {
  public final VipEquityActivity activity;

  @Override
  public final void OnBannerClick(Object data, int position) {
    // The guard skips re-tapping the page already shown, so the explanation text is only rebuilt
    // when the page actually changes.
    if (((ActivityVipEquityBinding)this.activity.getBinding()).banner.getCurrentItem() != position) {
      ((ActivityVipEquityBinding)this.activity.getBinding()).banner.setCurrentItem(position, false);
      ((VipEquityViewModel)this.activity.getViewModel()).bindBenefitText(((ActivityVipEquityBinding)this.activity.getBinding()).explainTv, position);
    }
  }


  public BannerClickListener(VipEquityActivity activity) {
    super();
    this.activity = activity;
  }
}
