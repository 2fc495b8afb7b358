/*
 * View model for the VIP center screen. loadData starts two requests: user info, handled by
 * VipInfoLoadConsumer and VipCenterErrorConsumer, and the one-yuan goods list, whose errors are
 * ignored. The equity and goods item layouts get this object as their listener, so taps on them
 * come back through the MallGoodsView methods. Several fields are a second name for the same
 * observable, so a write through either name updates the bound views.
 */
package app.vip;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.base.ActivityViewModel;
import app.core.RxUtils;
import app.network.ApiFactory;
import common.lifecycle.RxLifecycleKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.BR;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.bean.VipCenterEquityBean;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class VipCenterViewModel extends ActivityViewModel implements MallGoodsView {
  public final ItemBinding<VipCenterEquityBean> equityBinding;

  public final ObservableBoolean loading;

  public final ItemBinding<MallGoodsListBean> goodsBinding;

  public final ObservableField<String> title;

  public final ObservableField<String> subtitle;

  public final ObservableBoolean vipEnabled;

  public final ObservableField<String> expireText;

  public final ObservableField<String> priceText;

  public final ObservableField<String> nameText;

  public final ObservableField<String> avatarText;

  public final ObservableField<String> idText;

  public final ObservableField<String> levelText;

  public final ObservableList<VipCenterEquityBean> equityList;

  public final View.OnClickListener clickListener;

  public final ObservableList<MallGoodsListBean> goodsList;

  public int index;

  /**
   * The names VipInfoLoadConsumer and VipInfoEquityConsumer write: the bound fields where one
   * holds the same value (price, VIP state, expiry line, the open-VIP button's word), new fields
   * for the rest.
   */
  public final ObservableField<String> price;

  public final ObservableBoolean isVip;

  public final ObservableField<String> vipTip;

  /**
   * Bound visibility flag; it starts false and is never set in this class.
   */
  public final ObservableBoolean pointsVisible = new ObservableBoolean();

  public int bonusPoints;

  public double vipPrice;

  public final ObservableField<String> buttonText;

  public final ObservableField<String> bonusPointsText = new ObservableField<>("");

  public final ObservableField<String> couponAmount = new ObservableField<>("");

  public final ObservableField<String> shippingNum = new ObservableField<>("");

  public final ObservableField<String> shippingCouponText = new ObservableField<>("");

  public final ObservableField<String> shippingCouponDesc = new ObservableField<>("");

  /**
   * The two requests run independently, so the user fields and the goods list can arrive in either
   * order.
   */
  @Override
  public void loadData() {
    loadUserInfo();
    // The goods list goes to MallGoodsConsumer; failures go to IgnoreLoadErrorConsumer, so the
    // list just stays as it was.
    RxLifecycleKt.bindLifecycle(ApiFactory.getService().getVipOneMoney()
        .compose(RxUtils.mainSync()), getHost())
        .subscribe(new MallGoodsConsumer(this), IgnoreLoadErrorConsumer.INSTANCE);
  }

  /**
   * Routes to the goods detail page for the given goods, passing type 1 and the goods id.
   */
  @Override
  public void onGoodsLoaded(MallGoodsListBean info) {
    ARouter.getInstance()
        .build("/goodies/goodsDetail")
        .withInt("type", 1)
        .withString("goodsId", info.getId())
        .navigation();
  }

  /**
   * An equity of the list was tapped (its item binding calls this with the equity's position):
   * opens the equity page there, with the VIP price and state.
   */
  @Override
  public void onGoodsFailed(int i) {
    ARouter.getInstance().build("/goodies/vip/equity").withInt("position", i).withDouble("vipPrice", vipPrice)
        .withBoolean("vipEnable", isVip.get()).navigation();
  }

  public VipCenterViewModel() {
    super();
    // Equity rows bind their item as BR.item and this view model as BR.listener, which is how
    // onGoodsFailed receives a position.
    final ItemBinding<VipCenterEquityBean> adapter = ItemBinding.<VipCenterEquityBean>of(BR.item, R.layout.item_vip_center_equity)
        .bindExtra(BR.listener, this);
    this.equityBinding = adapter;
    equityList = new ObservableArrayList<>();
    // Goods rows bind their item as BR.bean, with the same listener.
    final ItemBinding<MallGoodsListBean> adapter1 = ItemBinding.<MallGoodsListBean>of(BR.bean, R.layout.item_vip_center_goods)
        .bindExtra(BR.listener, this);
    this.goodsBinding = adapter1;
    goodsList = new ObservableArrayList<>();
    title = new ObservableField<>("");
    subtitle = new ObservableField<>("");
    // This same instance is also reachable as isVip, which is passed to the equity page as
    // vipEnable.
    vipEnabled = new ObservableBoolean();
    
    loading = new ObservableBoolean();
    expireText = new ObservableField<>("");
    priceText = new ObservableField<>("");
    nameText = new ObservableField<>("");
    avatarText = new ObservableField<>("");
    idText = new ObservableField<>("");
    levelText = new ObservableField<>("");
    // One shared listener instance for the open-VIP action.
    clickListener = OpenVipClickListener.INSTANCE;
    // Each alias is assigned after its original is built, so both names refer to one object rather
    // than a copy.
    price = priceText;
    isVip = vipEnabled;
    vipTip = expireText;
    buttonText = title;
  }


  /**
   * Also runs from loadData; its results reach the screen only through the two consumers.
   */
  @SuppressLint("CheckResult")
  public final void loadUserInfo() {
    RxLifecycleKt.bindLifecycle(ApiFactory.getService().getUserInfo()
        .compose(RxUtils.mainSync()), getHost())
        .subscribe(
            new VipInfoLoadConsumer(this),
            new VipCenterErrorConsumer(this));
  }

  /**
   * Gives callers the host as the lifecycle owner, the same object the requests are bound to.
   */
  public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
    return getHost();
  }
}
