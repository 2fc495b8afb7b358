/*
 * Lazily loaded fragment that lists point-log records for one typeTag. The typeTag comes from the
 * arguments set by newInstance and feeds both the MyPointsLogAdapter and the PointPresenter
 * created as the view model. initViewHook attaches the adapter, a load-more listener and a
 * pull-to-refresh listener, and each listener calls the presenter's loadPoints. The presenter
 * answers through the PointPresenterCallback methods, where showRecords appends or replaces data
 * and compares the page length with pageSize to choose between loadMoreEnd and loadMoreComplete.
 */
package app.points;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.shop.adapter.MyPointsLogAdapter;
import app.ui.binding.RefreshListBinding;
import com.blankj.utilcode.util.CollectionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.kt.goodies.R;
import com.kt.goodies.bean.MyPointsLogRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PointFragment extends BaseLazyFragment implements PointPresenter.PointPresenterCallback {
    /**
     * Both delegates compute their value on first access, and the adapter reads typeTag. The
     * arguments must therefore be set before either one is first read, or typeTag stays fixed at
     * 0.
     */
    public final Lazy typeTag$delegate;
    public final Lazy adapter$delegate;

    public PointFragment() {
        final class TypeTagInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = PointFragment.this.getArguments();
                // A fragment without arguments gets type 0, and a bundle without the key also
                // gives the Bundle default of 0.
                return arguments == null ? 0 : arguments.getInt("typeTag");
            }

            public TypeTagInitializer() {
                super(0);
            }
        }
        typeTag$delegate = kotlin.LazyKt.lazy(new TypeTagInitializer());
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter is built with the same typeTag as the presenter, so the list rows
                // and the request use one type.
                return new MyPointsLogAdapter(((Number) PointFragment.this.typeTag$delegate.getValue()).intValue());
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Factory that stores typeTag in the arguments bundle. A fragment made with the plain
     * constructor falls back to typeTag 0.
     */
    public static final PointFragment newInstance(int typeTag) {
        PointFragment pointFragment = new PointFragment();
        Pair<String, Integer>[] pairs = new Pair[1];
        pairs[0] = new Pair<>("typeTag", Integer.valueOf(typeTag));
        pointFragment.setArguments(BundleKt.bundleOf(pairs));
        return pointFragment;
    }

    public final MyPointsLogAdapter getAdapter() {
        return (MyPointsLogAdapter) this.adapter$delegate.getValue();
    }

    @Override // app.base.BaseLazyFragment
    public FragmentViewModel createViewModel() {
        // The presenter gets this fragment as its callback, which is how records and errors come
        // back to the adapter.
        return new PointPresenter(((Number) this.typeTag$delegate.getValue()).intValue(), this);
    }

    @Override // app.base.BaseLazyFragment
    public int getLayoutId() {
        return R.layout.fragment_point;
    }

    @Override // app.base.BaseLazyFragment
    public int getVariableId() {
        return 7;
    }

    @Override // app.base.BaseLazyFragment
    public void initViewHook() {
        RecyclerView recyclerView;
        RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
        // The adapter is attached only when the binding and its recycler view exist.
        if (!(refreshListBinding == null || (recyclerView = refreshListBinding.recyclerView) == null)) {
            recyclerView.setAdapter(getAdapter());
        }
        // Load-more is wired and enabled on the adapter's module even when no recycler view was
        // found.
        BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new PointLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        RefreshListBinding refreshBinding = (RefreshListBinding) this.binding;
        // Pull-to-refresh is hooked only when the binding has a refresh layout.
        if (!(refreshBinding == null || refreshBinding.refreshLayout == null)) {
            refreshBinding.refreshLayout.setOnRefreshListener(new PointRefreshListener(this));
        }
    }

    @Override // app.points.PointPresenter.PointPresenterCallback
    public void loadMoreFailed() {
        // Marks the load-more footer as failed so the user can retry; the current list is kept.
        getAdapter().getLoadMoreModule().loadMoreFail();
    }

    @Override // app.points.PointPresenter.PointPresenterCallback
    public void showError() {
        // An error only installs an error page as the adapter's empty view. Any rows already
        // loaded stay in the data.
        BaseQuickAdapter listAdapter = getAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_error, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.page_error, null, false)");
        listAdapter.setEmptyView(inflate);
    }

    @Override // app.points.PointPresenter.PointPresenterCallback
    public void showRecords(List<MyPointsLogRecordBean> list, boolean loadMore) {
        Intrinsics.checkNotNullParameter(list, "list");
        // A load-more page is appended. A page shorter than pageSize is taken as the last one:
        // loadMoreEnd() is called and the method returns before loadMoreComplete(). For example, with
        // pageSize 20, 13 records take that path and 20 records reach loadMoreComplete().
        if (loadMore) {
            getAdapter().addData(list);
            int size = list.size();
            PointPresenter pointPresenter = (PointPresenter) this.viewModel;
            Integer num;
            if (pointPresenter == null) {
                num = null;
            } else {
                num = pointPresenter.pageSize;
            }
            // checkNotNull throws if the view model is missing. PointPresenter fixes pageSize at
            // 20.
            Intrinsics.checkNotNull(num);
            if (size < num.intValue()) {
                getAdapter().getLoadMoreModule().loadMoreEnd();
                return;
            }
        } else {
            RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
            if (refreshListBinding != null) {
                SmartRefreshLayout refreshLayout = refreshListBinding.refreshLayout;
                if (refreshLayout != null) {
                    // A first-page result always finishes the pull-to-refresh as successful, even
                    // when the list is empty.
                    refreshLayout.finishRefresh(true);
                }
            }
            // An empty first page clears the old rows, notifies the adapter and sets an empty page
            // with the point icon and a fixed text.
            if (CollectionUtils.isEmpty(list)) {
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                BaseQuickAdapter listAdapter = getAdapter();
                Context context = getContext();
                String emptyText = "这里记录着积分的每笔收支哦~";
                Intrinsics.checkNotNullParameter(emptyText, "text");
                View inflate = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
                ((ImageView) inflate.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_point_empty);
                ((TextView) inflate.findViewById(R.id.tv_content)).setText(emptyText);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
                listAdapter.setEmptyView(inflate);
            } else {
                // A non-empty first page replaces the content through removeEmptyView() and then setList(list).
                getAdapter().removeEmptyView();
                getAdapter().setList(list);
            }
            int size = list.size();
            PointPresenter pointPresenter = (PointPresenter) this.viewModel;
            Integer num;
            if (pointPresenter == null) {
                num = null;
            } else {
                num = pointPresenter.pageSize;
            }
            Intrinsics.checkNotNull(num);
            // The short-page rule also covers the first page, so 0 to 19 records end load-more at
            // once and an empty list never offers another page.
            if (size < num.intValue()) {
                getAdapter().getLoadMoreModule().loadMoreEnd();
                return;
            }
        }
        // Reached only when the page holds at least pageSize records, which leaves load-more open
        // for the next page.
        getAdapter().getLoadMoreModule().loadMoreComplete();
    }
}
