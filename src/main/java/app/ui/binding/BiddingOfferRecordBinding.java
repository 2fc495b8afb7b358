/*
 * Declares the views and bindable variables of an offer record item: a container layout and an
 * empty-state text, plus the record bean and its position. Subclasses receive the bean and
 * position through the two abstract setters and bind them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.BiddingOfferRecordListBean;

public abstract class BiddingOfferRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public BiddingOfferRecordListBean mOfferRecord;

  @Bindable
  public Integer mPosition;

  /**
   * The two views are stored as they are; the local field count passes straight to
   * ViewDataBinding.
   */
  public BiddingOfferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyText = emptyText;
  }

  public abstract void setOfferRecord(@Nullable BiddingOfferRecordListBean offerRecord);

  public abstract void setPosition(@Nullable Integer position);
}
