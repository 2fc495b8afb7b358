/*
 * Load-more handler of the mall list. It does not ask for the next page of the same category; it
 * requests the goods of fragment.nextCategoryId, so the list carries on into the next category.
 * When no next category is set, or isLoading is false, it only ends the load-more indicator.
 */
package app.bidding.home;

import android.text.TextUtils;

import app.ui.binding.RefreshRecyclerBinding2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NextCategoryLoadMoreListener implements OnLoadMoreListener {
    public final MallFragment mallFragment;

    public NextCategoryLoadMoreListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        final MallFragment fragment = this.mallFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The next category loads only while isLoading is set and nextCategoryId is non-empty.
        // Otherwise finishLoadMore() is called on the refresh layout, skipped when the binding or layout is
        // null.
        if (fragment.isLoading && !TextUtils.isEmpty(fragment.nextCategoryId)) {
            GoodsListViewModel goodsListViewModel = (GoodsListViewModel) fragment.viewModel;
            // If the view model is null, nothing loads and finishLoadMore is not called either, so
            // the indicator stays open until something else ends it.
            if (goodsListViewModel != null) {
                goodsListViewModel.loadGoodsList(fragment.nextCategoryId, false, true);
            }
        } else {
            RefreshRecyclerBinding2 refreshRecyclerBinding = (RefreshRecyclerBinding2) fragment.binding;
            if (refreshRecyclerBinding != null) {
                SmartRefreshLayout smartRefreshLayout = refreshRecyclerBinding.refreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }
    }
}
