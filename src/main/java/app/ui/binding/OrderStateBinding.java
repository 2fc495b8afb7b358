/*
 * Holds views shared by order state screens and the LogisticsViewModel that subclasses bind;
 * ActivityOrderLogisticsBinding passes its mapped views here and sets mViewModel in setVariable.
 * The constructor stores five of the nine views it receives, and its expressIcon parameter becomes
 * arrowIcon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import app.order.preview.LogisticsViewModel;

public abstract class OrderStateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView statusText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by a subclass's setVariable and read on each of its binding passes.
   */
  @Bindable
  public LogisticsViewModel mViewModel;

  public OrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView statusText, ImageView expressIcon, TextView primaryText, TextView secondaryText,
      TextView orderStateTextTv, ImageView titleRightIv, TextView titleTv, Toolbar toolbar,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.arrowIcon = expressIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.toolbar = toolbar;
  }
}
