/*
 * Abstract holder for an order detail info row. A subclass passes in the icon and the row
 * LinearLayout, which are kept in final fields. The discount bean sits in a public bindable field,
 * and no setter for it is declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OrderDetailDiscountBinding (item_order_detail_info): the icon and the row layout.
 */
public abstract class OrderDetailDiscountBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.LinearLayout ll;

  @Bindable
  public com.kt.goodies.bean.OrderDetailDiscountBean bean;

  protected OrderDetailDiscountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ll = ll;
  }
}
