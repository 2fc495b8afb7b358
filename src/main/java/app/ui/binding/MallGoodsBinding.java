/*
 * Abstract holder for a goods item binding. A subclass resolves the cover image, the name text and
 * the two price texts and passes them to the constructor, which stores them in final public fields
 * so callers can reach the views directly. The goods bean lives in a public bindable field that
 * subclasses fill through setMallGoodsBean.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MallGoodsItemBindingImpl (item_home_subsidy): cover image, name and the two price texts.
 */
public abstract class MallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView originalPriceText;

  /**
   * Null until a subclass setter stores a bean, since object fields start as null.
   */
  @Bindable
  public com.kt.goodies.bean.MallGoodsListBean mallGoodsBean;

  protected MallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, androidx.appcompat.widget.AppCompatTextView nameText, android.widget.TextView priceText, android.widget.TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }

  public abstract void setMallGoodsBean(@Nullable com.kt.goodies.bean.MallGoodsListBean mallGoodsBean);
}
