/*
 * Abstract holder for an order list goods row. A subclass passes the goods image, a status text
 * and the price row layout, which are kept in final public fields. The record goods bean lives in
 * a bindable field that subclasses fill through setRecordGoods.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OrderListGoodsItemBinding (item_order_list_welfare_item): goods image, status text and
 * price row.
 */
public abstract class OrderListGoodsItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView jkStatus;

  @NonNull
  public final android.widget.LinearLayout priceLl;

  @Bindable
  public com.kt.goodies.bean.OrderListRecordGoodsBean goodsRecord;

  protected OrderListGoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView jkStatus, android.widget.LinearLayout priceLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.jkStatus = jkStatus;
    this.priceLl = priceLl;
  }

  /**
   * Declared nullable, so implementations must accept a null record.
   */
  public abstract void setRecordGoods(@Nullable com.kt.goodies.bean.OrderListRecordGoodsBean recordGoods);
}
