/*
 * Base binding for a shop card that stores the icon image, title and total price views of its
 * layout. It declares setShopItem so that subclasses decide how a
 * JalmeVanShopBean.JalmeVanShopItem, which may be null, reaches those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.JalmeVanShopBean;

public abstract class ShopCardItemBinding extends ViewDataBinding {

  
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPriceText;

  /**
   * This is the bindable slot for the current item, and it stays null until it is assigned.
   */
  @Bindable
  public JalmeVanShopBean.JalmeVanShopItem shopItem;

  
  public ShopCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, SuperTextView preuseText, TextView titleText, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setShopItem(@Nullable JalmeVanShopBean.JalmeVanShopItem shopItem);
}
