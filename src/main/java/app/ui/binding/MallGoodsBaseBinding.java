/*
 * Base binding for a mall goods card that keeps the cover image and two text views of its layout.
 * It declares setGoodsBean for concrete subclasses to implement, and goodsBean is the @Bindable
 * slot that holds the current bean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.MallGoodsListBean;

public abstract class MallGoodsBaseBinding extends ViewDataBinding {

  
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView jkStatus;

  
  @NonNull
  public final TextView preuseText;

  @Bindable
  public MallGoodsListBean goodsBean;

  
  public MallGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView jkStatus, TextView preuseText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.jkStatus = jkStatus;
    this.preuseText = preuseText;
  }

  /**
   * This is abstract, so each layout variant decides how a new bean, which may be null, is turned
   * into view updates.
   */
  public abstract void setGoodsBean(@Nullable MallGoodsListBean goodsBean);
}
