/*
 * Answers the adapter's load-more request by calling the owning MallFragment's GoodsListViewModel
 * with its categoryId.
 */
package app.bidding.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks MallPresenter for currentCategoryId's goods list. It does nothing while viewModel is null.
 */
public final class CategoryLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener
{
	  public final MallFragment  owner;
	public CategoryLoadMoreListener(MallFragment a1){
      this.owner = a1;
    }

   
        @Override
    public final void onLoadMore() {
        MallFragment  a1 = owner;
        // Intrinsics throws NullPointerException if owner is null.
        Intrinsics.checkNotNullParameter(a1, "this$0");
        
        GoodsListViewModel presenter = (GoodsListViewModel) a1.viewModel;
        // Before the view model exists, load-more is ignored.
        if (presenter != null) {
            presenter.loadGoodsList(a1.categoryId, true, false);
        }
    }
	
}
