/*
 * Extends ViewDataBinding with a constructor that takes name, icon, tag, price, original price and
 * action views along with the root, and it declares no fields or bindable variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class PriceTagBindingBase extends ViewDataBinding {
  public PriceTagBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, ImageView iconIv, TextView tagTv, LinearLayout tagLayout, TextView priceTv,
      TextView originalPriceTv, SuperTextView actionTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
