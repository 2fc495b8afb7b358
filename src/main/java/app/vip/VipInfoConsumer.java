/*
 * Handles the VIP-info response on the detail screen. On code 0 it chooses the expiry, benefit
 * title and join button texts from the vipEnabled flag set earlier by UserInfoConsumer. It then
 * builds the benefit section list and hands it to the view model's callback. A non-zero code
 * leaves everything unchanged and the callback is not called.
 */
package app.vip;

import androidx.databinding.ObservableField;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.VipDetailSectionBean;
import com.kt.goodies.bean.VipInfoBean;
import io.reactivex.functions.Consumer;

import app.binding.util.AppUtils;

import java.util.ArrayList;

public final class VipInfoConsumer implements Consumer<BaseBean<VipInfoBean>> {
  public final VipDetailViewModel viewModel;

  @Override
  public final void accept(BaseBean<VipInfoBean> response) {
    if (response.getCode() == 0) {
      ((VipInfoBean)response.getData()).getPrice();
      ObservableField<String> joinText;
      String joinLabel;
      // Not a VIP: the texts promote the yearly price. Otherwise: the title reports the days since
      // joining and the amount saved, and the button offers renewal.
      if (!this.viewModel.vipEnabled.get()) {
        this.viewModel.expireText.set((new StringBuilder()).append("限时").append(((VipInfoBean)response.getData()).getPrice()).append("元/年，预计每年可省6250元").toString());
        this.viewModel.benefitTitle.set("VIP会员可享1元购(每个用户限制1次)");
        joinText = this.viewModel.joinText;
        joinLabel = "开通会员";
      } else {
        this.viewModel.benefitTitle.set((new StringBuilder()).append("相遇").append(((VipInfoBean)response.getData()).getMeetDayNum()).append("天里，您共节省了￥").append(AppUtils.formatNumber(((VipInfoBean)response.getData()).getDiscountAmount())).toString());
        joinText = this.viewModel.joinText;
        joinLabel = "立即续费";
      }
      joinText.set(joinLabel);

      VipInfoBean data = (VipInfoBean)response.getData();
      // Entries with true and id 0 are group headers with an empty description; the others are
      // items numbered 1 to 6 under them.
      ArrayList<VipDetailSectionBean> list = new ArrayList<>();
      list.add(new VipDetailSectionBean(true, 0, "专享服务特权", ""));
      list.add(new VipDetailSectionBean(false, 1, "免费退换货", "7天无忧\n退换货双向免运费"));
      list.add(new VipDetailSectionBean(false, 2, "专属客服", "在线客服\n09:30-12:00,14:00-18:30"));
      list.add(new VipDetailSectionBean(true, 0, "专享购物特权", ""));
      list.add(new VipDetailSectionBean(false, 3, "VIP会员价", "开通年卡VIP\n会员独享超低折扣"));
      list.add(new VipDetailSectionBean(false, 4, "专享一元购", "首次开通年卡\nVIP会员可享一元购"));
      list.add(new VipDetailSectionBean(true, 0, "专享优惠券特权", ""));
      VipDetailSectionBean pointsSection;
      // A yearly VIP sees this month's coupon usage; anyone else sees the offer wording for the
      // same coupon total.
      if (data.getVipYear()) {
        list.add(new VipDetailSectionBean(
            false,
            5
            , "全年"
                + AppUtils.formatNumber(data.getCouponAmount() * data.getShippingNum() * 12)
                + "元运费券"
            , "本月已用" + data.getUseShippingNum() + '/' + data.getShippingNum() + '张'
        ));
        // The points item appears only when the app is not hidden and bonus points are non-zero,
        // in both branches.
        if (!AppUtils.isAppHidden() && data.getBonusPoints() != 0) {
          pointsSection = new VipDetailSectionBean(
              false,
              6
              , "送积分抢福利"
              , "已赠送" + data.getBonusPoints() + "积分\n立即抢福利"
          );
          list.add(pointsSection);
        }
      } else {
        list.add(new VipDetailSectionBean(
            false,
            5
            , "全年"
                + AppUtils.formatNumber(data.getCouponAmount() * data.getShippingNum() * 12)
                + "元运费券"
            , "开通年卡VIP\n会员可享每月" + data.getShippingNum() + "张运费券"
        ));
        if (!AppUtils.isAppHidden() && data.getBonusPoints() != 0) {
          pointsSection = new VipDetailSectionBean(
              false
              , 6
              , "送积分抢福利"
              , "开通年卡VIP\n会员赠送" + data.getBonusPoints() + "积分"
          );
          list.add(pointsSection);
        }
      }

      // The callback receives a new list on each successful response.
      this.viewModel.callback.onSectionsLoaded(list);
    }
  }

  public VipInfoConsumer(VipDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
