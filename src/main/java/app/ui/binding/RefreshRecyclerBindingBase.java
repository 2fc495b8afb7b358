/*
 * Holds typed references to a RecyclerView and a SmartRefreshLayout with no bindable variables,
 * and leaves the adapter and refresh handling to the code that uses it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are kept as passed in, and the @NonNull fields expect the caller to supply
    // real views.
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
