/*
 * Holds the section title, the clear text view and the clear ConstraintLayout of a shopping car
 * section item as final fields. A generated subclass finds the views and passes them in, and the
 * constructor only stores them after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemShoppingCarSectionBinding (item_shopping_car_section): the section title and its
 * clear view.
 */
public abstract class TitleClearBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clearTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearText;

  @NonNull
  public final android.widget.TextView title;

  /**
   * clearTv and title are both TextViews, so swapping those two arguments would compile and still
   * attach each field to the wrong view.
   */
  protected TitleClearBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView clearTv, androidx.constraintlayout.widget.ConstraintLayout clearText, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTv = clearTv;
    this.clearText = clearText;
    this.title = title;
  }
}
