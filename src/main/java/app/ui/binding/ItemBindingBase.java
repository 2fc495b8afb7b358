/*
 * Declares the name and value text views of a card record item and the MyJalmeVanRecordBean they
 * show. Subclasses receive the bean through setCardRecord and bind it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.MyJalmeVanRecordBean;

public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public MyJalmeVanRecordBean mCardRecord;

  /**
   * The nameTv and valueTv parameters become nameText and valueText.
   */
  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameTv;
    this.valueText = valueTv;
  }

  public abstract void setCardRecord(@Nullable MyJalmeVanRecordBean cardRecord);
}
