/*
 * Base for an item layout with an icon, a content area and an action area. The constructor
 * forwards only the component, root and local field count to ViewDataBinding and keeps none of the
 * passed views as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase2 extends ViewDataBinding {
  public ItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView iconImage, ConstraintLayout contentLayout,
      LinearLayout actionLayout, ImageView actionIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
