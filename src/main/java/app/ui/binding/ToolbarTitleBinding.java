/*
 * Exposes the toolbar of the bidding page as its one final field. ToolbarTitleBindingImpl finds
 * the toolbar by id and passes it here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarTitleBindingImpl (activity_bidding_other): the toolbar.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
