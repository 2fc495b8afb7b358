/*
 * Abstract binding base for a list screen with header, content and footer areas, three
 * RecyclerViews, a refresh layout, an empty-state layout and a divider, all kept in final fields
 * set once by the constructor. It also holds a bindable GoodsListViewModel that no code here
 * assigns, so it is null until a subclass or caller sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.bidding.home.GoodsListViewModel;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @Bindable
  public GoodsListViewModel viewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sideRecyclerView;

  /**
   * A subclass must pass views in parameter order, which is not the field order; for example, the
   * main recyclerView comes first and sideRecyclerView last.
   */
  public RefreshRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ImageView imageView, View divider,
      SmartRefreshLayout refreshLayout, RecyclerView listView, RelativeLayout emptyLayout,
      RecyclerView sideRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.sideRecyclerView = sideRecyclerView;
  }
}
