/*
 * Declares the list, scroll view, title and toolbar of a scrolling header screen, which has no
 * bindable variables. The constructor passes the binding component, root and observable count to
 * ViewDataBinding and stores four of the passed views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.ChangeScrollView;

public abstract class ScrollHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChangeScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public ScrollHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIv, RecyclerView recyclerView, ChangeScrollView scrollView, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleTv;
    this.toolbar = toolbar;
  }

}
