/*
 * Shows one tab of an order list in one of two modes chosen by the typeTag argument: "goods" uses
 * an OrderListAdapter, and any other value uses an OrderWelfareAdapter. The fragment builds an
 * OrderListPresenter from typeTag and titleTag. initViewHook wires the matching adapter's clicks,
 * pull-to-refresh and load-more, and starts an auto refresh. The presenter reports back through
 * the OrderListView methods: showOrders fills or extends the list, showError ends the refresh and
 * shows an error page, and finishLoadMore marks a failed page. A RefreshOrderListEvent from the
 * event bus reloads the first page.
 */
package app.order.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.core.DensityUtils;
import app.model.RefreshOrderListEvent;
import app.recycler.decor.SpacingDecoration;
import app.shop.adapter.OrderListAdapter;
import app.shop.adapter.OrderWelfareAdapter;
import app.ui.binding.RefreshListBindingBase;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class OrderListFragment extends BaseLazyFragment implements OrderListPresenter.OrderListView {
    /**
     * Both adapters are lazy and are built at most once. Every method here reaches them through a
     * typeTag check, so these methods only ever create the one that matches the page's mode.
     */
    public final Lazy recordAdapter$delegate = kotlin.LazyKt.lazy(RecordAdapterFactory.INSTANCE);
    public final Lazy goodsAdapter$delegate = kotlin.LazyKt.lazy(GoodsAdapterFactory.INSTANCE);
    /**
     * The tags are read from the arguments on first use and then kept, so later changes to the
     * arguments are not seen.
     */
    public final Lazy titleTag$delegate = kotlin.LazyKt.lazy(new TitleTagLoader());
    public final Lazy typeTag$delegate = kotlin.LazyKt.lazy(new TypeTagLoader());

    /** Reads the order type tag from the fragment arguments, "" when absent. */
    private final class TypeTagLoader extends Lambda implements Function0 {
        /**
         * Arity 0 for the Kotlin Lambda base, matching Function0. The tab index loader below does
         * the same.
         */
        TypeTagLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = OrderListFragment.this.getArguments();
            if (arguments != null) {
                String string = arguments.getString("typeTag");
                if (string != null) {
                    return string;
                }
            }
            // Missing arguments and a missing key both give "". This selects the non-goods adapter
            // everywhere the tag is compared, and refType 2 in the presenter.
            return "";
        }
    }

    /** Reads the tab index from the fragment arguments, 0 when absent. */
    private final class TitleTagLoader extends Lambda implements Function0 {
        TitleTagLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = OrderListFragment.this.getArguments();
            // getInt itself returns 0 for a missing key, so tab 0 is the default either way, and
            // the presenter maps tab 0 to all states.
            return arguments == null ? 0 : arguments.getInt("titleTag");
        }
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViewHook() {
        // Each binding access is null-checked. Without a binding the view steps are skipped, but
        // the adapters and their listeners are still configured.
        RefreshListBindingBase viewBinding = (RefreshListBindingBase) this.binding;
        RecyclerView recyclerView = viewBinding == null ? null : viewBinding.recyclerView;
        if (recyclerView != null) {
            // 12 dp goes through dp2px first, so on a screen with density 3.0 the decoration gets
            // 36 px. The two boolean flags are passed to SpacingDecoration unchanged.
            recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(12.0f), true, true));
        }
        RefreshListBindingBase binding = (RefreshListBindingBase) this.binding;
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                // Starts the first load through the refresh layout. The pull-to-refresh listener
                // is attached further down, in the branch that matches typeTag.
                refreshLayout.autoRefresh();
            }
        }
        // The goods branch and the branch after it wire the same four things to their own adapter
        // and listener classes: child clicks, item clicks, refresh and load-more. The goods branch
        // returns early, so only one set is attached.
        if (Intrinsics.areEqual(getTypeTag(), "goods")) {
            RefreshListBindingBase viewBinding2 = (RefreshListBindingBase) this.binding;
            RecyclerView recyclerView2 = viewBinding2 == null ? null : viewBinding2.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(getGoodsAdapter());
            }
            getGoodsAdapter().setOnItemChildClickListener(new OrderListChildClickListener(this));
            getGoodsAdapter().setOnItemClickListener(new OrderItemClickListener(this));
            RefreshListBindingBase binding2 = (RefreshListBindingBase) this.binding;
            if (binding2 != null) {
                SmartRefreshLayout refreshLayout2 = binding2.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.setOnRefreshListener(new GoodsRefreshListener(this));
                }
            }
            // Load-more is attached to the adapter's load-more module and switched on. showOrders
            // and finishLoadMore end each page through this same module.
            com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getGoodsAdapter().getLoadMoreModule();
            com.chad.library.adapter.base.listener.OnLoadMoreListener loadMoreListener = new OrderListLoadMoreListener(this);
            loadMoreModule.setOnLoadMoreListener(loadMoreListener);
            loadMoreModule.setEnableLoadMore(true);
            return;
        }
        RefreshListBindingBase viewBinding3 = (RefreshListBindingBase) this.binding;
        RecyclerView recyclerView3 = viewBinding3 == null ? null : viewBinding3.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(getRecordAdapter());
        }
        getRecordAdapter().setOnItemChildClickListener(new OrderItemChildClickListener(this));
        getRecordAdapter().setOnItemClickListener(new OrderListItemClickListener(this));
        RefreshListBindingBase binding3 = (RefreshListBindingBase) this.binding;
        if (binding3 != null) {
            SmartRefreshLayout refreshLayout3 = binding3.refreshLayout;
            if (refreshLayout3 != null) {
                refreshLayout3.setOnRefreshListener(new OrderListRefreshListener(this));
            }
        }
        // The same load-more setup, on the record adapter.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule2 = getRecordAdapter().getLoadMoreModule();
        com.chad.library.adapter.base.listener.OnLoadMoreListener loadMoreListener2 = new OrderLoadMoreListener(this);
        loadMoreModule2.setOnLoadMoreListener(loadMoreListener2);
        loadMoreModule2.setEnableLoadMore(true);
    }

    /**
     * Receives the event posted after a successful order action and reloads from page 1 through
     * loadOrders(false), which resets pageNo. If there is no presenter, nothing happens.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshOrderListEvent(RefreshOrderListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        OrderListPresenter mViewModel = (OrderListPresenter) this.viewModel;
        if (mViewModel != null) {
            mViewModel.loadOrders(false);
        }
    }

    @Override
    public void showError() {
        com.chad.library.adapter.base.BaseQuickAdapter adapter;
        Context context;
        RefreshListBindingBase viewBinding = (RefreshListBindingBase) this.binding;
        if (viewBinding != null) {
            SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;
            if (refreshLayout != null) {
                // The refresh is finished with success set to true even on error, which stops the
                // spinner. The failure is shown through the empty view instead.
                refreshLayout.finishRefresh(true);
            }
        }
        if (Intrinsics.areEqual(getTypeTag(), "goods")) {
            adapter = getGoodsAdapter();
            context = getContext();
        } else {
            adapter = getRecordAdapter();
            context = getContext();
        }
        // A new error page is inflated on each call, with no parent, and becomes the active
        // adapter's empty view. showOrders removes it again on the next non-empty first page.
        View inflate = LayoutInflater.from(context).inflate(R.layout.page_error, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.page_error, null, false)");
        adapter.setEmptyView(inflate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public FragmentViewModel createViewModel() {
        // Passes typeTag, the tab index and this fragment as the OrderListView callback, so the
        // presenter's results come back to showOrders, showError and finishLoadMore.
        return new OrderListPresenter(getTypeTag(), ((Number) this.titleTag$delegate.getValue()).intValue(), this);
    }

    /**
     * Marks the load-more as failed on the adapter of this page's type. The list content is left
     * untouched.
     */
    @Override
    public void finishLoadMore() {
        (Intrinsics.areEqual(getTypeTag(), "goods") ? getGoodsAdapter() : getRecordAdapter()).getLoadMoreModule().loadMoreFail();
    }

    /**
     * Typed getters over the lazy delegates. The first call creates the adapter through its
     * factory.
     */
    public final OrderListAdapter getGoodsAdapter() {
        return (OrderListAdapter) this.goodsAdapter$delegate.getValue();
    }

    public final OrderWelfareAdapter getRecordAdapter() {
        return (OrderWelfareAdapter) this.recordAdapter$delegate.getValue();
    }

    /**
     * The adapter the card buttons act on: the one of this page's type.
     */
    public final com.chad.library.adapter.base.BaseQuickAdapter<OrderListRecordBean, ?> getActionAdapter() {
        return Intrinsics.areEqual(getTypeTag(), "goods") ? getGoodsAdapter() : getRecordAdapter();
    }

    /**
     * The adapter whose cards open the detail: the one of this page's type.
     */
    public final com.chad.library.adapter.base.BaseQuickAdapter<OrderListRecordBean, ?> getListAdapter() {
        // Returns the same adapter as getActionAdapter, so card clicks and button clicks act on
        // one list.
        return getActionAdapter();
    }

    public final String getTypeTag() {
        return (String) this.typeTag$delegate.getValue();
    }

    /**
     * A load-more page is appended. A first page replaces the list, or shows the empty page when
     * CollectionUtils.isEmpty reports the list. In every path, a page shorter than pageSize counts as the last
     * one.
     */
    @Override
    public void showOrders(List<OrderListRecordBean> list, boolean isLoadMore) {
        com.chad.library.adapter.base.BaseQuickAdapter adapter;
        Intrinsics.checkNotNullParameter(list, "list");
        // The goods path and the record path after it run the same steps on different adapters.
        if (Intrinsics.areEqual(getTypeTag(), "goods")) {
            if (isLoadMore) {
                // A load-more page is appended without touching the refresh layout. Only first
                // pages finish a pull-to-refresh.
                getGoodsAdapter().addData(list);
                int size = list.size();
                OrderListPresenter mViewModel5 = (OrderListPresenter) this.viewModel;
                Integer num2 = mViewModel5 == null ? null : mViewModel5.pageSize;
                // checkNotNull throws if the presenter is missing, so each page is judged only
                // against a real pageSize.
                Intrinsics.checkNotNull(num2);
                // With pageSize 20, a page of 13 reaches loadMoreEnd and stops further loads. A
                // full page of 20 falls through to loadMoreComplete and leaves load-more on.
                if (size < num2.intValue()) {
                    adapter = getGoodsAdapter();
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }
                adapter = getGoodsAdapter();
            } else {
                RefreshListBindingBase viewBinding = (RefreshListBindingBase) this.binding;
                if (viewBinding != null) {
                    SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;
                    if (refreshLayout != null) {
                        // A first page always finishes the pull-to-refresh, whether or not it has
                        // items.
                        refreshLayout.finishRefresh(true);
                    }
                }
                // An empty first page clears the old rows and notifies the adapter before the
                // empty view is set. Without this, results from an earlier refresh would stay on
                // screen.
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                    getGoodsAdapter().getData().clear();
                    getGoodsAdapter().notifyDataSetChanged();
                    com.chad.library.adapter.base.BaseQuickAdapter goodsAdapter = getGoodsAdapter();
                    Context context = getContext();
                    Intrinsics.checkNotNullParameter("没有相关订单哦~", "text");
                    // The empty page is inflated fresh and given the order-empty image and a fixed
                    // text before it becomes the adapter's empty view.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
                    ((ImageView) inflate.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_order_empty);
                    ((TextView) inflate.findViewById(R.id.tv_content)).setText("没有相关订单哦~");
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
                    goodsAdapter.setEmptyView(inflate);
                } else {
                    // Removes any empty or error page left by an earlier call before setList
                    // replaces the rows.
                    getGoodsAdapter().removeEmptyView();
                    getGoodsAdapter().setList(list);
                }
                // A first page shorter than pageSize ends load-more at once. For example, an empty
                // first page (0 < 20) also ends it.
                int size2 = list.size();
                OrderListPresenter mViewModel6 = (OrderListPresenter) this.viewModel;
                Integer num3 = mViewModel6 == null ? null : mViewModel6.pageSize;
                Intrinsics.checkNotNull(num3);
                if (size2 < num3.intValue()) {
                    adapter = getGoodsAdapter();
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }
                adapter = getGoodsAdapter();
            }
            // Reached only by a full page, so load-more stays enabled for the next page.
            adapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        // Record path: the same steps as the goods path, on getRecordAdapter.
        if (isLoadMore) {
            getRecordAdapter().addData(list);
            int size3 = list.size();
            OrderListPresenter mViewModel7 = (OrderListPresenter) this.viewModel;
            Integer num4 = mViewModel7 == null ? null : mViewModel7.pageSize;
            Intrinsics.checkNotNull(num4);
            if (size3 < num4.intValue()) {
                adapter = getRecordAdapter();
                adapter.getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            adapter = getRecordAdapter();
        } else {
            RefreshListBindingBase viewBinding2 = (RefreshListBindingBase) this.binding;
            if (viewBinding2 != null) {
                SmartRefreshLayout refreshLayout2 = viewBinding2.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.finishRefresh(true);
                }
            }
            // An empty first page clears the stale record rows before the empty page is shown.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                getRecordAdapter().getData().clear();
                getRecordAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter recordAdapter = getRecordAdapter();
                Context context2 = getContext();
                Intrinsics.checkNotNullParameter("没有相关订单哦~", "text");
                View inflate2 = LayoutInflater.from(context2).inflate(R.layout.page_empty, null, false);
                ((ImageView) inflate2.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_order_empty);
                ((TextView) inflate2.findViewById(R.id.tv_content)).setText("没有相关订单哦~");
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate");
                recordAdapter.setEmptyView(inflate2);
            } else {
                getRecordAdapter().removeEmptyView();
                getRecordAdapter().setList(list);
            }
            int size4 = list.size();
            OrderListPresenter mViewModel8 = (OrderListPresenter) this.viewModel;
            Integer num5 = mViewModel8 == null ? null : mViewModel8.pageSize;
            Intrinsics.checkNotNull(num5);
            // For example, a first page of 7 records is below 20, so no load-more request follows
            // it.
            if (size4 < num5.intValue()) {
                adapter = getRecordAdapter();
                adapter.getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            adapter = getRecordAdapter();
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }
}
