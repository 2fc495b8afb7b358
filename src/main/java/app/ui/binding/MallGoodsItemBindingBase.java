/*
 * Abstract holder shared by the goods item bindings. The subclass constructor passes five child
 * views in a fixed order, and they are kept in final public fields. The goods bean is a public
 * bindable field set through setGoods, and the subclasses decide how the bean reaches the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the goods item bindings MallGoodsItemBinding3 (item_home_goods) and MallGoodsItemBinding
 * (item_subsidy_discount).
 */
public abstract class MallGoodsItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView jkStatus;

  @NonNull
  public final android.widget.TextView preuseText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView priceRmbTv;

  @Bindable
  public com.kt.goodies.bean.MallGoodsListBean goods;

  protected MallGoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView jkStatus, android.widget.TextView preuseText, android.widget.TextView titleText, android.widget.TextView priceRmbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.jkStatus = jkStatus;
    this.preuseText = preuseText;
    this.titleText = titleText;
    this.priceRmbTv = priceRmbTv;
  }

  /**
   * In MallGoodsItemBinding this stores the bean, ORs in the goods dirty bit and requests a
   * rebind.
   */
  public abstract void setGoods(com.kt.goodies.bean.MallGoodsListBean goods);
}
