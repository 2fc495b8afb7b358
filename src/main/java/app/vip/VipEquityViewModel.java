/*
 * View model for the VIP equity screen. loadData sets the pay button label from the price and
 * renewal flag and requests VIP info, handled by VipInfoSuccessHandler and RequestErrorHandler.
 * bindBenefitText fills a banner's explanation TextView per page. Some of its texts use vipInfo,
 * so they depend on that response having been stored.
 */
package app.vip;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.RxUtils;
import app.network.ApiFactory;
import com.blankj.utilcode.util.SpanUtils;
import common.lifecycle.RxLifecycleKt;
import com.kt.goodies.R;
import com.kt.goodies.bean.VipCenterEquityBean;
import com.kt.goodies.bean.VipInfoBean;

import java.util.List;

public final class VipEquityViewModel extends ActivityViewModel {
  public interface EquityCallback {
    void onEquityLoaded(List<VipCenterEquityBean> equities);
  }

  public final boolean isRenewal;

  public final double price;

  public final ObservableField<String> priceText;

  public final EquityCallback callback;

  /**
   * Read by bindBenefitText for the shipping coupon count, coupon amount and bonus points.
   */
  public VipInfoBean vipInfo;

  /**
   * Pay button listener, built with this view model.
   */
  public final View.OnClickListener payClickListener = new OrderSubmitClickListener(this);

  @Override
  public void loadData() {
    // The label is built from price and isRenewal, ending in 立即续费 for a renewal and 立即开通
    // otherwise.
    this.priceText.set(this.isRenewal
        ? "￥" + AppUtils.formatTwoDecimals(this.price) + "元 立即续费" : "￥" + AppUtils.formatTwoDecimals(this.price) + "元 立即开通");
    showLoading();
    RxLifecycleKt.bindLifecycle(ApiFactory.getService().getVipInfo()
        .compose(RxUtils.mainSync()), getHost())
        .subscribe(new VipInfoSuccessHandler(this), new RequestErrorHandler(this));
  }


  /**
   * Positions are banner pages. The hidden variant has 7 pages (0 to 6). The other variant has 8
   * and inserts the bonus points page at 4, so every later page shifts up by one. A position
   * outside the range returns without touching the TextView.
   */
  public final void bindBenefitText(TextView tv, int position) {
    String text;
    if (AppUtils.isAppHidden()) {
      switch(position) {
          case 0:
              text = "1元可抢购价值超过199元商品一件（每用户限一次）";
              break;
          case 1: {
              // Page 1 needs an inline image, so SpanUtils builds the text on the TextView itself
              // and the method returns before the plain setText.
              SpanUtils span = SpanUtils.with(tv);
              span.append("全场标价“");
              span.appendImage(R.mipmap.ic_vip, 0);
              span.append("”的商品可享会员价");
              span.create();
              return;
          }
          case 2:
              // The yearly total is couponAmount × shippingNum × 12; for example 5 × 4 × 12 = 240
              // yuan.
              text = (new StringBuilder()).append("每月可享").append(this.vipInfo == null ? null : this.vipInfo.getShippingNum()).append("张运费券（当月有效），总价值").append(AppUtils.formatNumber(this.vipInfo.getCouponAmount() * ((double)this.vipInfo.getShippingNum()) * 12)).append('元').toString();
              break;
          case 3:
              text = "可享超500/年购物优惠券";
              break;
          case 4:
              text = "可享受平台优先发货特权，好商品无需等待";
              break;
          case 5:
              text = "7天无理由退换货";
              break;
          case 6:
              text = "专属VIP客服让您享受更便捷，更贴心，更优质的服务。";
              break;
          default:
              return;
      }
    } else {
      // This variant has an extra bonus points entry at position 4.
      switch (position) {
          case 0:
              text = "1元可抢购价值超过199元商品一件（每用户限一次）";
              break;
          case 1: {
              SpanUtils span = SpanUtils.with(tv);
              span.append("全场标价“");
              span.appendImage(R.mipmap.ic_vip, 0);
              span.append("”的商品可享会员价");
              span.create();
              return;
          }
          case 2:
              text = (new StringBuilder()).append("每月可享").append(this.vipInfo == null ? null : this.vipInfo.getShippingNum()).append("张运费券（当月有效），总价值").append(AppUtils.formatNumber(this.vipInfo.getCouponAmount() * ((double)this.vipInfo.getShippingNum()) * 12)).append('元').toString();
              break;
          case 3:
              text = "可享超500/年购物优惠券";
              break;
          case 4:
              // Only this variant has the bonus points page, filled from vipInfo's bonus points.
              text = (new StringBuilder()).append("年卡会员赠送").append(this.vipInfo == null ? null : this.vipInfo.getBonusPoints()).append("积分，可参与积分捡漏活动").toString();
              break;
          case 5:
              text = "可享受平台优先发货特权，好商品无需等待";
              break;
          case 6:
              text = "7天无理由退换货";
              break;
          case 7:
              text = "专属VIP客服让您享受更便捷，更贴心，更优质的服务。";
              break;
          default:
              return;
      }
    }
    // Reached only by the plain-text cases; page 1 and out-of-range positions return earlier.
    tv.setText(text);
  }

  public VipEquityViewModel(double price, boolean isRenewal,
      EquityCallback callback) {
    super();
    this.price = price;
    this.isRenewal = isRenewal;
    this.callback = callback;
    this.priceText = new ObservableField<>("");
  }
}
