/*
 * Holds shared views of the VIP equity screen and its VipEquityViewModel; ActivityVipEquityBinding
 * passes its mapped views here and sets mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import app.vip.VipEquityViewModel;

public abstract class VipEquityBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Banner equityBanner;

  /** The same views under the names VipEquityActivity reads. */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView explainTv;

  /**
   * Set by the subclass's setVariable under variable id 7 and read on each binding pass.
   */
  @Bindable
  public VipEquityViewModel mViewModel;

  public VipEquityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainTv, ImageView sanjiaoIv, ImageView titleRightIv, TextView titleTv,
      Toolbar toolbar, Banner vipEquityBanner, TextView vipEquityTitle1Tv,
      TextView vipEquityTitle2Tv, TextView vipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = explainTv;
    this.toolbar = toolbar;
    this.equityBanner = vipEquityBanner;
    this.banner = vipEquityBanner;
    this.explainTv = explainTv;
  }
}
