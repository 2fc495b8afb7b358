/*
 * View model for the VIP detail screen. Loading shows the loading state and requests user info;
 * UserInfoConsumer fills the profile fields and then triggers loadVipInfo. VipInfoConsumer then
 * builds the benefit sections and passes them to the screen through DetailCallback.
 */
package app.vip;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.ActivityViewModel;
import app.core.RxUtils;
import app.network.ApiFactory;
import common.lifecycle.RxLifecycleKt;
import com.kt.goodies.bean.VipDetailSectionBean;

import java.util.List;

public final class VipDetailViewModel extends ActivityViewModel {
  /**
   * Receives the section list that VipInfoConsumer builds after each successful VIP-info response.
   */
  public interface DetailCallback {
    void onSectionsLoaded(List<VipDetailSectionBean> sections);
  }

  public final ObservableBoolean vipEnabled;

  public final ObservableField<String> expireText;

  public final ObservableField<String> benefitTitle;

  public final ObservableField<String> joinText;

  public final ObservableField<String> avatarText;

  public final ObservableField<String> nickname;

  public final ObservableField<String> idText;

  public final View.OnClickListener avatarClickListener;

  public final View.OnClickListener faqClickListener;

  public final DetailCallback callback;

  @Override
  public void loadData() {
    // Only user info is requested here; VIP info follows from UserInfoConsumer once the user data
    // arrives.
    showLoading();
    loadUserInfo();
  }

  /**
   * VIP info is requested alongside user info here, so its consumer may read the vipEnabled flag
   * left from the previous load. A successful user load then requests VIP info again.
   */
  public void onRefresh() {
    showLoading();
    loadUserInfo();
    loadVipInfo();
  }


  @SuppressLint("CheckResult")
  public final void loadUserInfo() {
    RxLifecycleKt.bindLifecycle(ApiFactory.getService().getUserInfo()
        .compose(RxUtils.mainSync()), getHost())
        .subscribe(
            new UserInfoConsumer(this),
            new VipDetailErrorConsumer(this));
  }

  @SuppressLint("CheckResult")
  public final void loadVipInfo() {
    // Failures are ignored, so the sections and texts keep their previous values.
    RxLifecycleKt.bindLifecycle(ApiFactory.getService().getVipInfo()
        .compose(RxUtils.mainSync()), getHost())
        .subscribe(new VipInfoConsumer(this), ErrorIgnoreConsumer.INSTANCE);
  }

  public VipDetailViewModel(
      DetailCallback callback) {
    super();
    this.callback = callback;
    new ObservableInt(1);
    this.avatarText = new ObservableField<>("");
    this.nickname = new ObservableField<>("");
    this.idText = new ObservableField<>("");
    this.vipEnabled = new ObservableBoolean();
    this.expireText = new ObservableField<>("");
    this.benefitTitle = new ObservableField<>("");
    this.joinText = new ObservableField<>("");
    // Both click listeners are shared singletons: one routes to the VIP open page, the other to
    // the FAQ web page.
    this.avatarClickListener = VipOpenClickListener.INSTANCE;
    this.faqClickListener = VipFaqClickListener.INSTANCE;
  }
}
