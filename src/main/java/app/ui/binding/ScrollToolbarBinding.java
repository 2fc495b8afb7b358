/*
 * Holds the five views BalanceBinding finds in its layout and the view model it reads.
 * BalanceBinding passes slots 3, 2, 5, 1 and 4 as the list, scroll view, title, balance text and
 * toolbar. Its setVariable writes viewModel, which stays null until then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.ChangeScrollView;

import app.jalmevan.JalmeVanShopViewModel;

/**
 * Base for BalanceBinding, with a bindable JalmeVanShopViewModel.
 */
public abstract class ScrollToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTv;

  /**
   * Read once per pass by BalanceBinding.executeBindings; while it is null, no field is
   * registered.
   */
  @Bindable
  public JalmeVanShopViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChangeScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  public ScrollToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ChangeScrollView scrollView, TextView titleTv, TextView balanceTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }
}
