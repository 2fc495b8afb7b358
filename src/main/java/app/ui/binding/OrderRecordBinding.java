/*
 * Abstract binding base for an order record layout: a subclass constructor passes in the views,
 * and this class keeps four of them, the action and status labels, the title and a nested list.
 * The bindable record bean is null until a subclass's setRecord stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.OrderListRecordBean;

public abstract class OrderRecordBinding extends ViewDataBinding {
  @Bindable
  public OrderListRecordBean record;

  @NonNull
  public final SuperTextView actionStv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView statusStv;

  @NonNull
  public final TextView titleTv;

  public OrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView actionStv, RecyclerView recyclerView, SuperTextView statusStv, TextView titleTv,
      RelativeLayout emptyLayout, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStv = actionStv;
    this.recyclerView = recyclerView;
    this.statusStv = statusStv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so each concrete binding decides what setting a record updates.
   */
  public abstract void setRecord(@Nullable OrderListRecordBean record);
}
