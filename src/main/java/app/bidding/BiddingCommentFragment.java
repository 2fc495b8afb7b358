/*
 * Shows a pull-to-refresh, load-more list of comment records for a bidding item. The fragment
 * builds a CommentPagingViewModel from its "nameTag" argument and the two static id fields, and
 * passes itself to that model as the CommentListView. Results come back through onCommentsLoaded,
 * showError and showEmpty. initViewHook wires the adapter, the refresh listener and the load-more
 * listener to one lazily created adapter, which every later callback also uses. Each page's size
 * is compared with the model's page size to decide whether more pages can be loaded.
 */
package app.bidding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.shop.adapter.CommentProvider;
import app.ui.binding.RefreshRecyclerBinding3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingCommentRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class BiddingCommentFragment extends BaseLazyFragment implements CommentListView {
    /**
     * Static, so every instance shares these two values. They are read only when createViewModel
     * runs, so callers must set them before the view model is created; a later instance sees
     * whatever value was stored last.
     */
    public static String auctionIdsArg = "";
    public static String goodsIdsArg = "";
    /**
     * Each delegate runs its initializer on the first getValue and then returns that same value
     * for the rest of the fragment's life.
     */
    public final Lazy adapter$delegate;
    public final Lazy nameTag$delegate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_show_order;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    public final CommentProvider getAdapter() {
        return (CommentProvider) this.adapter$delegate.getValue();
    }

    public BiddingCommentFragment() {
        // Reads the "nameTag" argument, falling back to an empty string
        final class NameTagInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // This runs on first access, not at construction, so arguments attached after the
                // constructor but before the view model is created are still read.
                Bundle arguments = BiddingCommentFragment.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("nameTag");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }

            public NameTagInitializer() {
                super(0);
            }
        }
        this.nameTag$delegate = kotlin.LazyKt.lazy(new NameTagInitializer());
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CommentProvider(BiddingCommentFragment.this);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        this.adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public void initViewHook() {
        // Every access to binding and its children is null-checked, so a null binding skips that
        // part of the wiring instead of crashing.
        RefreshRecyclerBinding3 refreshRecyclerBinding3 = (RefreshRecyclerBinding3) this.binding;
        RecyclerView recyclerView;
        if (refreshRecyclerBinding3 == null) {
            recyclerView = null;
        } else {
            recyclerView = refreshRecyclerBinding3.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
        RefreshRecyclerBinding3 refreshRecyclerBinding32 = (RefreshRecyclerBinding3) this.binding;
        if (refreshRecyclerBinding32 != null) {
            SmartRefreshLayout refreshLayout = refreshRecyclerBinding32.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new BiddingRefreshListener(this));
            }
        }
        // Load-more handling is registered on the adapter's getLoadMoreModule() object.
        com.chad.library.adapter.base.module.BaseLoadMoreModule l = getAdapter().getLoadMoreModule();
        l.setOnLoadMoreListener(new BiddingLoadMoreListener(this));
        // Load-more is switched on here without conditions; onCommentsLoaded later calls
        // loadMoreEnd once a short page arrives, which stops further requests.
        l.setEnableLoadMore(true);
    }

    @Override
    public FragmentViewModel createViewModel() {
        // goodsIdsArg becomes the model's goodsId and auctionIdsArg its skuId, and both are sent
        // with every page request.
        return new CommentPagingViewModel((String) this.nameTag$delegate.getValue(), goodsIdsArg, auctionIdsArg, this);
    }

    @Override
    public void onCommentsLoaded(List<BiddingCommentRecordBean> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (z) {
            getAdapter().addData(list);
            int size = list.size();
            FragmentViewModel model = this.viewModel;
            Intrinsics.checkNotNull(model);
            // Example with pageSize 20: a page of 7 items calls loadMoreEnd, so no further page is
            // requested; a full page of 20 calls loadMoreComplete, so scrolling can ask for the
            // next one.
            if (size < ((CommentPagingViewModel) model).pageSize) {
                getAdapter().getLoadMoreModule().loadMoreEnd();
            } else {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            }
        } else {
            RefreshRecyclerBinding3 refreshRecyclerBinding3 = (RefreshRecyclerBinding3) this.binding;
            if (refreshRecyclerBinding3 != null) {
                SmartRefreshLayout refreshLayout = refreshRecyclerBinding3.refreshLayout;
                if (refreshLayout != null) {
                    // The pull-to-refresh spinner is stopped and marked successful before the list
                    // contents change.
                    refreshLayout.finishRefresh(true);
                }
            }
            // For an empty result the old rows are cleared and redrawn before the empty page is
            // set, so rows from a previous load do not stay on screen.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = getAdapter();
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.page_empty, null, false)");
                baseAdapter.setEmptyView(inflate);
            } else {
                // The empty view is removed first so the new rows show even when the previous load
                // was empty or failed.
                getAdapter().removeEmptyView();
                getAdapter().setList(list);
            }
        }
        // This check also runs after a refresh, so a short first page ends load-more right away.
        int size = list.size();
        FragmentViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        if (size < ((CommentPagingViewModel) model).pageSize) {
            getAdapter().getLoadMoreModule().loadMoreEnd();
        } else {
            getAdapter().getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError() {
        RefreshRecyclerBinding3 refreshRecyclerBinding3 = (RefreshRecyclerBinding3) this.binding;
        if (refreshRecyclerBinding3 != null) {
            SmartRefreshLayout refreshLayout = refreshRecyclerBinding3.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(false);
            }
        }
        com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = getAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_error, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.page_error, null, false)");
        baseAdapter.setEmptyView(inflate);
    }

    @Override
    public void showEmpty() {
        // Only marks the current load-more attempt as failed; the list and the empty view are not
        // changed.
        getAdapter().getLoadMoreModule().loadMoreFail();
    }
}
