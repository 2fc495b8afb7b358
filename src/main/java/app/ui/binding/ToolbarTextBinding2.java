/*
 * Abstract binding base for a toolbar screen with a title, a balance text and an action label,
 * kept in final fields set once by the constructor from views a subclass supplies. The bindable
 * ProfileViewModel item is not set here and stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import app.account.ProfileViewModel;

public abstract class ToolbarTextBinding2 extends ViewDataBinding {
  @Bindable
  public ProfileViewModel item;

  @NonNull
  public final SuperTextView actionStv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleTv;

  public ToolbarTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, CardView balanceLL, CardView mCustomerLL, TextView labelTv,
      SuperTextView actionStv, Toolbar toolbar, TextView balanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStv = actionStv;
    this.balanceTv = balanceTv;
    this.toolbar = toolbar;
    this.titleTv = titleTv;
  }
}
