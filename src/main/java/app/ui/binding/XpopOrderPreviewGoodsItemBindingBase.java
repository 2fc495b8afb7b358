/*
 * Holds the image and text views of a goods item in the order preview popup as final fields,
 * together with the bindable previewGoods bean. A generated subclass finds the views and passes
 * them in. It also implements setPreviewGoods, which is how a bean reaches the item.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of XpopOrderPreviewGoodsItemBinding (item_xpop_order_preview_goods): goods image and texts.
 */
public abstract class XpopOrderPreviewGoodsItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView jkStatus;

  @NonNull
  public final android.widget.TextView preuseText;

  @NonNull
  public final com.coorchice.library.SuperTextView titleText;

  /**
   * The constructor never sets this field, so it stays null until setPreviewGoods is called with a
   * bean.
   */
  @Bindable
  public com.kt.goodies.bean.XpopOrderPreviewGoodsBean previewGoods;

  /**
   * jkStatus and preuseText are both TextViews, so swapping those two arguments would compile and
   * still mislabel the views.
   */
  protected XpopOrderPreviewGoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView jkStatus, android.widget.TextView preuseText, com.coorchice.library.SuperTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.jkStatus = jkStatus;
    this.preuseText = preuseText;
    this.titleText = titleText;
  }

  /**
   * The method is abstract, so each concrete binding decides how a new bean is stored and when the
   * views are redrawn. Null is allowed.
   */
  public abstract void setPreviewGoods(@Nullable com.kt.goodies.bean.XpopOrderPreviewGoodsBean previewGoods);
}
