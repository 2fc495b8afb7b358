/*
 * Declares the views and the bindable view model that a banner-and-list screen's binding exposes,
 * while a subclass finds the views in the inflated layout and does the binding. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding and keeps four
 * of the passed views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import app.bidding.BiddingRemainViewModel;

public abstract class BannerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * BannerRecyclerBindingImpl.setVariable assigns this for variable id 7, and executeBindings
   * reads it to fill three text views.
   */
  @Bindable
  public BiddingRemainViewModel viewModel;

  public BannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, TextView subtitleView, RecyclerView recyclerView,
      TextView titleTv, Toolbar toolbar, TextView tv1) {
    // The local field count is how many observables the base class can watch, and
    // BannerRecyclerBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
