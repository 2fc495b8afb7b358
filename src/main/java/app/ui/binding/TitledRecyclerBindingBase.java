/*
 * Holds a list, a ChangeScrollView, a title text view and a toolbar as final fields for the bonus
 * point page. A generated subclass finds these views and passes them in. The constructor first
 * hands the root and the observable count to ViewDataBinding, then stores each view unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitledRecyclerBinding (activity_shopping_bonus_point): list, scroll view, title and
 * toolbar.
 */
public abstract class TitledRecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.kt.goodies.widget.ChangeScrollView scrollView;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The four views have four different types, so a wrong argument order fails at compile time
   * instead of wiring the wrong view.
   */
  protected TitledRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.kt.goodies.widget.ChangeScrollView scrollView, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }
}
