/*
 * Exposes a list and a SmartRefreshLayout as final fields. RefreshRecyclerBindingImpl looks both
 * views up by id and hands them to this constructor, which only stores them after ViewDataBinding
 * is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RefreshRecyclerBindingImpl (fragment_bidding_show_order): the refreshable list.
 */
public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The argument order is recycler then refresh layout. Swapping them will not compile, because
   * the types differ.
   */
  protected RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
