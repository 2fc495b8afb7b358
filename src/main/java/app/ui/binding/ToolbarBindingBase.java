/*
 * Holds the views of the top-up result page as final fields, along with a bindable TitleViewModel.
 * A generated subclass finds the toolbar, the title, the icon and the info views and passes them
 * to this constructor. The subclass is also the one that sets viewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarBinding (activity_bf_card_top_up_acitve_result): toolbar, title and the result
 * info views.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout infoLl;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The constructor does not assign viewModel, so it stays null until the concrete binding stores
   * one.
   */
  @Bindable
  public app.jalmevan.TitleViewModel viewModel;

  /**
   * titleTv and tv are both TextViews, so their order must match the parameter list.
   */
  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout infoLl, android.widget.ImageView iv, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLl = infoLl;
    this.iv = iv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tv = tv;
  }
}
