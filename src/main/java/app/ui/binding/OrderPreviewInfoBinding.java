/*
 * Abstract holder for an order preview info row. It keeps the row container passed in by a
 * subclass in a final field. It also exposes two bindable fields, the preview info bean and a
 * LoadingStateCallback, and declares no setters for them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OrderPreviewItemBindingImpl (item_order_preview_info): the info row container.
 */
public abstract class OrderPreviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @Bindable
  public com.kt.goodies.bean.OrderPreviewInfoBean orderPreviewInfo;

  @Bindable
  public app.order.preview.LoadingStateCallback pageViewModel;

  protected OrderPreviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
