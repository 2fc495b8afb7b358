/*
 * Declares the icon and info views and the bindable OrderExpressDataBean of an order shipment row.
 * The constructor passes the binding component, root and observable count to ViewDataBinding and
 * stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.OrderExpressDataBean;

public abstract class OrderExpressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoView;

  @Bindable
  public OrderExpressDataBean expressData;

  public OrderExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconIv;
    this.infoView = infoTv;
  }
}
