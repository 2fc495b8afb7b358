/*
 * Holds the listLayout container and the bindable priceHistory bean, and a subclass must supply
 * setPriceHistory, which accepts null, to receive a new BiddingPriceHistoryListBean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.BiddingPriceHistoryListBean;

public abstract class PriceHistoryBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @Bindable
  public BiddingPriceHistoryListBean priceHistory;

  public PriceHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is stored as given, and the @NonNull field requires the caller to pass a real
    // view.
    this.listLayout = listLayout;
  }

  public abstract void setPriceHistory(@Nullable BiddingPriceHistoryListBean priceHistory);
}
