/*
 * Holds the auto-renew check box, the list and the toolbar of the VIP opening layout as public
 * final fields. A generated subclass finds these views and passes them in. The constructor sends
 * the root and the observable count on to ViewDataBinding, then stores each view unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityVipOpenBinding (activity_vip_open): the auto-renew check box, the list and the
 * toolbar.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
