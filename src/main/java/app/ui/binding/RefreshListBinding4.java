/*
 * Adds refresh layout and list fields on top of RefreshListBinding for a pull-to-refresh list
 * screen. The constructor forwards both views to the parent, list first and refresh layout second,
 * and also keeps them in its own fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends RefreshListBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount, rv, refreshLayout);
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
  }

}
