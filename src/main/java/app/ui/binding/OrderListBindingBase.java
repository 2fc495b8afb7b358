/*
 * Holds typed references to a layout's pay and action SuperTextViews, a CustomCountdownView, a
 * nested RecyclerView, a status TextView and an info LinearLayout, plus the bindable
 * orderListRecord that a subclass receives through setRecord.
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
import com.kt.goodies.widget.countdownview.CustomCountdownView;

public abstract class OrderListBindingBase extends ViewDataBinding {
  @NonNull
  public final SuperTextView payButton;

  @NonNull
  public final CustomCountdownView countdownView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout infoLayout;

  @Bindable
  public OrderListRecordBean orderListRecord;

  public OrderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView payButton, CustomCountdownView countdownView, RecyclerView recyclerView,
      SuperTextView actionButton, TextView statusTv, RelativeLayout tipLayout,
      LinearLayout infoLayout, LinearLayout bottomLayout) {
    // The local field count sets how many observable slots a subclass can register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.countdownView = countdownView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.statusTv = statusTv;
    this.infoLayout = infoLayout;
  }

  /**
   * Accepts a null record; the subclass decides how the record is stored and when the views are
   * refreshed.
   */
  public abstract void setRecord(@Nullable OrderListRecordBean record);
}
