/*
 * Shows one category's goods as a paged list, filled by the GoodsListPresenter that
 * createViewModel builds with this fragment as its GoodsListCallback. The category id comes from
 * the "idTag" argument. showGoods replaces the list for a first page or appends it for load-more,
 * and in both cases ends load-more when a page has fewer than pageSize items. initViewHook wires
 * up the adapter, the load-more listener, item clicks and a scroll listener that toggles the
 * presenter's backTopVisible. A ProductIdHolder event whose productId matches the category id
 * triggers a fresh first-page load.
 */
package app.bidding.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.core.DensityUtils;
import app.model.RefreshFinishEvent;
import app.model.ProductIdHolder;
import app.recycler.decor.SpanSpacingDecoration;
import app.shop.adapter.HomeGoodsAdapter;
import app.ui.binding.ImageListBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GoodsListFragment extends BaseLazyFragment implements GoodsListPresenter.GoodsListCallback {
   
	/**
	 * Read once, on first use. A missing arguments bundle or a missing "idTag" both give "", and
	 * the presenter then sends position 1 instead of a catId.
	 */
	public final Lazy categoryId = kotlin.LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("idTag", "");
        }
        return "";
    });
	
	/**
	 * One adapter for the fragment's lifetime, created on the first getAdapter call.
	 */
	public final Lazy adapter = kotlin.LazyKt.lazy(() -> new HomeGoodsAdapter(0, 1));
	
	public final HomeGoodsAdapter getAdapter
        ()
    {
        return (HomeGoodsAdapter)this.adapter.getValue();
    }
    
	/**
	 * loadMore true appends the page. False treats it as page 1: it replaces the list or shows the
	 * empty tip, then posts RefreshFinishEvent.
	 */
	@Override
    public void showGoods
        (List<MallGoodsListBean > list,boolean loadMore)
    {
        Intrinsics.checkNotNullParameter(list, "list");
				
	    if(loadMore){
		  getAdapter().addData(list);
          int size = list.size();
          GoodsListPresenter presenter = (GoodsListPresenter)this.viewModel;
          // A short page ends paging. Example: with pageSize 20, a page of 13 calls loadMoreEnd,
          // while a page of exactly 20 calls loadMoreComplete and allows another request.
          if (size < presenter.pageSize) {
              getAdapter().getLoadMoreModule().loadMoreEnd();
          }else{
		      getAdapter().getLoadMoreModule().loadMoreComplete();
		  }
	    }else{
	       // Empty first page: getData() is cleared and notifyDataSetChanged runs before the
	       // empty-category view is handed to the adapter.
	       if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
              getAdapter().getData().clear();
              getAdapter().notifyDataSetChanged();
              showEmptyTip(getContext(), getAdapter(), "该分类暂时没有商品~");
           }else{
	          // Drops any empty or error view left by an earlier load before the new list is set.
	          getAdapter().removeEmptyView();
              getAdapter().setList(list);
		   }
		   
              // The same rule applies to the first page, so a category with 0 to 19 goods never
              // requests page 2.
              int size = list.size();
              GoodsListPresenter presenter = (GoodsListPresenter)this.viewModel;
              if (size < presenter.pageSize) {
                  getAdapter().getLoadMoreModule().loadMoreEnd();
              }else{
		          getAdapter().getLoadMoreModule().loadMoreComplete();
		      }
			  // Posted only after a first-page load, never after load-more.
			  EventBus.getDefault().post(new RefreshFinishEvent());
		}
    }
	
	// Shows the empty-category page as the adapter's empty view
	private void showEmptyTip
        (Context context, com.chad.library.adapter.base.BaseQuickAdapter rLAdapter, String text)
    {
        // Inflated without a parent and then set as the adapter's empty view, with the
        // shopping-empty image and the given text.
        View view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
        ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_shopping_empty);
        ((TextView) view.findViewById(R.id.tv_content)).setText(text);
        rLAdapter.setEmptyView(view);
    }
	
	@Override
    public void onLoadFinished
        ()
    {
        // Marks the current load-more as failed in the adapter's load-more module.
        getAdapter().getLoadMoreModule().loadMoreFail();
    }
	
	@Override
    public void scrollToTop
        ()
    {
        // Does nothing until the binding and its list exist.
        if (this.binding != null && ((ImageListBinding) this.binding).itemList != null) {
            ((ImageListBinding) this.binding).itemList.smoothScrollToPosition(0);
        }
    }
	
	@Override
    public void showError
        ()
    {
        // The error page is set as the adapter's empty view, replacing any empty tip set earlier.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.page_error, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.page_error, null, false)");
        getAdapter().setEmptyView(view);
    }
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHomeGoodsNotify(ProductIdHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reloads from page 1 only when the event names this fragment's category, so fragments for
        // other categories ignore it. The handler runs on the main thread.
        if (TextUtils.equals((String)this.categoryId.getValue(), event.productId) && this.viewModel != null) {
            ((GoodsListPresenter)this.viewModel).loadGoods(false);
        }
    }
	
	@Override
    public boolean isEventBusEnabled
        ()
    {
        // Returns true so that this fragment takes part in EventBus handling, which
        // onHomeGoodsNotify relies on.
        return true;
    }
	
	@Override
    public void initViewHook
        ()
    {
        // Adds 9dp spacing between list items.
        if(this.binding != null && ((ImageListBinding) this.binding).itemList != null){
		  ((ImageListBinding) this.binding).itemList.addItemDecoration(new SpanSpacingDecoration(DensityUtils.dp(9.0f), true, 1));
		}
        RecyclerView recyclerView = (this.binding) == null ? null : ((ImageListBinding) this.binding).itemList;
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
		
		com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
		
        // Load-more requests go to GoodsListLoadMoreListener, which holds this fragment.
        loadMoreModule.setOnLoadMoreListener(new GoodsListLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
			
		// Item taps go to MallGoodsItemClickListener, with this fragment as its owner.
		getAdapter().setOnItemClickListener(new MallGoodsItemClickListener(this));
        if(this.binding != null && ((ImageListBinding) this.binding).itemList!= null){
		  
		  ((ImageListBinding) this.binding).itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
             // Running vertical scroll offset in pixels, summed from each dy. Upward scrolls
             // subtract, so it falls again as the user scrolls back toward the top.
             public int totalDy;
             
		     @Override
             public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                 Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                 this.totalDy += dy;
                 // Show the back-to-top control once scrolled past 300dp
                 if (totalDy > DensityUtils.dp(300.0f)) {
		             // Example: if dp(300f) returns 900, the back-to-top control shows once
		             // totalDy goes past 900 and hides again at 900 or below.
		             if (((GoodsListPresenter)GoodsListFragment.this.viewModel) != null) {
                         ((GoodsListPresenter)GoodsListFragment.this.viewModel).backTopVisible.set(true);
                     }
                 }else{
			         if (((GoodsListPresenter)GoodsListFragment.this.viewModel) != null) {
                         ((GoodsListPresenter)GoodsListFragment.this.viewModel).backTopVisible.set(false);
			         }
                 }
             }
		  });
		}
    }
    
	        @Override
    public int getVariableId
        ()
    {
        return 7;
    }
	
	@Override
    public int getLayoutId
        ()
    {
        return R.layout.fragment_home_goods;
    }
		
	@Override
    public FragmentViewModel createViewModel
        ()
    {
        // The presenter gets this fragment as its callback, so its results arrive through
        // showGoods, showError, onLoadFinished and scrollToTop.
        return new GoodsListPresenter((String)this.categoryId.getValue(), this);
    }

}
