/*
 * Holds typed references to a layout's back, share and more icons, its title, Toolbar,
 * ChangeScrollView and Banner, plus the bindable homeViewModel that a subclass reads when it
 * binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.jalmevan.HomeViewModel;

import com.kt.goodies.widget.ChangeScrollView;
import com.youth.banner.Banner;

public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ChangeScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Banner banner;

  /**
   * Assigning this field directly does not schedule a rebind; only code that also sets a dirty bit
   * and requests a rebind updates the views.
   */
  @Bindable
  public HomeViewModel homeViewModel;

  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView firstIv, ImageView secondIv, ImageView shareIv, ImageView moreIv,
      ChangeScrollView scrollView, TextView titleTv, Toolbar toolbar, Banner banner) {
    // The local field count is the number of observable slots that a subclass can register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.shareIv = shareIv;
    this.moreIv = moreIv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.banner = banner;
  }
}
