/*
 * Holds views of an address edit form and its AddressEditViewModel for subclasses that bind them.
 * The constructor receives the layout's views in a fixed parameter order and stores five of them
 * as fields: the container, switch, description text, title text and toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import app.address.AddressEditViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final SuperTextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public AddressEditViewModel mViewModel;

  /**
   * Subclasses must pass views in this parameter order; swapping two views of the same type still
   * compiles but fills the wrong field.
   */
  public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout formLayout, TextView hintText, TextView nameEdit,
      Switch switchToggle, View nameLine, View phoneLine1, View phoneLine2, View phoneLine,
      ConstraintLayout phoneLayout, TextView phoneEdit, SuperTextView descriptionText,
      ConstraintLayout formRoot, TextView addressEdit, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchToggle = switchToggle;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
