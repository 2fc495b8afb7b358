/*
 * Abstract base holding the goods image, the badge image, an overlay frame, the title and the user
 * banner of a bidding item layout; a subclass finds these views and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemBiddingRemainBinding (item_bidding_remain): goods image, badge, title and the user
 * banner.
 */
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsIv;

  @NonNull
  public final android.widget.ImageView jisuIv;

  @NonNull
  public final android.widget.FrameLayout layerView;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final com.youth.banner.Banner userBanner;

  /**
   * The view references are stored as given; _localFieldCount passes to ViewDataBinding as the
   * number of observable slots.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goodsIv, android.widget.ImageView jisuIv, android.widget.FrameLayout layerView, android.widget.TextView titleTv, com.youth.banner.Banner userBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIv = goodsIv;
    this.jisuIv = jisuIv;
    this.layerView = layerView;
    this.titleTv = titleTv;
    this.userBanner = userBanner;
  }
}
