/*
 * Base binding for a goods row in an order preview. It stores the cover image, badge image, title,
 * price and tag views of its layout and offers a bindable OrderPreviewGoodsBean slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.OrderPreviewGoodsBean;

public abstract class OrderPreviewGoodsBinding extends ViewDataBinding {

  
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final SuperTextView tagText;

  @Bindable
  public OrderPreviewGoodsBean previewGoods;

  
  public OrderPreviewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView jkStatus, ImageView badgeImage, TextView preuseText,
      SuperTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    // The parameter names differ from the field names: jkStatus becomes titleText and preuseText
    // becomes priceText, so callers must pass views by position.
    this.titleText = jkStatus;
    this.badgeImage = badgeImage;
    this.priceText = preuseText;
    this.tagText = tagText;
  }
}
