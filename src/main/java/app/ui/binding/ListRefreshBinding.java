/*
 * Base binding for a pull-to-refresh list screen. It keeps the toolbar, content layout, status
 * image, SmartRefreshLayout and RecyclerView of one layout as final fields, and it exposes a
 * bindable ShoppingCarPresenter for binding code to use when writing into those views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.model.list.ShoppingCarPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

  
  @NonNull
  public final ConstraintLayout contentLayout;

  
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  
  @NonNull
  public final ImageView statusImage;

  
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ShoppingCarPresenter viewModel;

  
  public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ConstraintLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView statusImage, TextView submitBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusImage = statusImage;
    this.toolbar = toolbar;
  }
}
