/*
 * Shows one tab of the user's coupons as a paged list with pull-to-refresh and load-more. The
 * fragment creates a CouponPagingPresenter for its typeTag argument and acts as that presenter's
 * view. The refresh and load-more listeners call loadPage, and the presenter answers through
 * showRecords, showError and showLoadMoreError. The adapter and typeTag are lazy, so each is built
 * once per fragment on first read, and a page shorter than pageSize ends load-more.
 */
package app.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.shop.adapter.CouponAdapter;
import app.ui.binding.RefreshListBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.CouponRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponListFragment extends BaseLazyFragment implements CouponPagingPresenter.CouponListView {
    /**
     * The adapter is created on the first getAdapter call and reused afterwards, so the listeners,
     * item clicks and data all attach to one instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(CouponListFragment$adapter$2.INSTANCE);
    /**
     * typeTag is read from the arguments once and cached, so later changes to the arguments are
     * not seen.
     */
    public final Lazy typeTag$delegate = LazyKt.lazy(new CouponListFragment$typeTag$2(this));

    /**
     * Reads typeTag from the fragment arguments and falls back to 0 when there are none.
     * newInstance(2) yields 2, while a fragment built without arguments is treated as tab 0.
     */
    final class CouponListFragment$typeTag$2 extends Lambda<Integer> implements Function0<Integer> {
        final CouponListFragment fragment;

        CouponListFragment$typeTag$2(CouponListFragment couponListFragment) {
            super(0);
            this.fragment = couponListFragment;
        }

        @Override
        public final Integer invoke() {
            Bundle arguments = this.fragment.getArguments();
            // Bundle.getInt also returns 0 when the key is missing, so a bundle without typeTag
            // gives 0 as well.
            return Integer.valueOf(arguments == null ? 0 : arguments.getInt("typeTag"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public FragmentViewModel createViewModel() {
        // typeTag becomes the presenter's state selector and this fragment its view, so the
        // presenter's results land in the methods below.
        CouponPagingPresenter couponPagingPresenter = new CouponPagingPresenter(((Number) this.typeTag$delegate.getValue()).intValue(), this);
        return couponPagingPresenter;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    public final CouponAdapter getAdapter() {
        return (CouponAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void initViewHook() {
        // The binding may be null, so every step below checks it before touching its views.
        RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
        if (refreshListBinding != null) {
            SmartRefreshLayout smartRefreshLayout = refreshListBinding.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
        ViewDataBinding t = this.binding;
        RefreshListBinding refreshListBinding2 = (RefreshListBinding) t;
        if (refreshListBinding2 != null) {
            SmartRefreshLayout smartRefreshLayout2 = refreshListBinding2.refreshLayout;
            if (smartRefreshLayout2 != null) {
                // Pull-to-refresh reloads page 1 through CouponRefreshListener.
                smartRefreshLayout2.setOnRefreshListener(new CouponRefreshListener(this));
            }
        }
        RefreshListBinding refreshListBinding3 = (RefreshListBinding) t;
        RecyclerView recyclerView = refreshListBinding3 == null ? null : refreshListBinding3.recyclerView;
        if (recyclerView != null) {
            // The recycler view shows the same lazily built adapter that the listeners below are
            // attached to.
            recyclerView.setAdapter(getAdapter());
        }
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        // Load-more asks the presenter for the next page, and the results come back through
        // showRecords with append true.
        loadMoreModule.setOnLoadMoreListener(new CouponLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        // Taps go to CouponItemClickListener, which reads the record from this same adapter.
        getAdapter().setOnItemClickListener(new CouponItemClickListener(this));
    }

    @Override
    public void showError() {
        RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
        if (refreshListBinding != null) {
            SmartRefreshLayout smartRefreshLayout = refreshListBinding.refreshLayout;
            if (smartRefreshLayout != null) {
                // finishRefresh(false) ends the refresh indicator as failed.
                smartRefreshLayout.finishRefresh(false);
            }
        }
        com.chad.library.adapter.base.BaseQuickAdapter adapter = getAdapter();
        // The error page is set as the adapter's empty view, so it appears while the list has no
        // data.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_error, null, false);
        adapter.setEmptyView(inflate);
    }

    @Override
    public void showRecords(List<CouponRecordBean> list, boolean z) {
        // z is the append flag: true for a load-more page, false for a refresh.
        if (z) {
            getAdapter().addData(list);
            int size = list.size();
            CouponPagingPresenter couponPagingPresenter = (CouponPagingPresenter) this.viewModel;
            Integer valueOf = couponPagingPresenter == null ? null : Integer.valueOf(couponPagingPresenter.pageSize);
            Intrinsics.checkNotNull(valueOf);
            // A short page means no more data: 7 records against pageSize 20 ends load-more, while
            // exactly 20 leaves it open. checkNotNull throws if the view model is null.
            if (size < valueOf.intValue()) {
                getAdapter().getLoadMoreModule().loadMoreEnd();
                return;
            }
        } else {
            RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
            if (refreshListBinding != null) {
                SmartRefreshLayout smartRefreshLayout = refreshListBinding.refreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(true);
                }
            }
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                // On an empty refresh, the old rows are dropped before the tab's empty view is
                // set, so stale coupons do not stay on screen.
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter emptyAdapter;
                // empty view text depends on the coupon tab
                switch (((Number) this.typeTag$delegate.getValue()).intValue()) {
                    // All three tabs share the same layout and image and differ only in the
                    // message text.
                    case 0:
                        emptyAdapter = getAdapter();
                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
                        ((ImageView) inflate.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_coupon_empty);
                        ((TextView) inflate.findViewById(R.id.tv_content)).setText("待使用的券在这里~");
                        emptyAdapter.setEmptyView(inflate);
                        break;
                    case 1:
                        emptyAdapter = getAdapter();
                        View inflate2 = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
                        ((ImageView) inflate2.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_coupon_empty);
                        ((TextView) inflate2.findViewById(R.id.tv_content)).setText("已使用的券在这里~");
                        emptyAdapter.setEmptyView(inflate2);
                        break;
                    case 2:
                        emptyAdapter = getAdapter();
                        View inflate3 = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
                        ((ImageView) inflate3.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_coupon_empty);
                        ((TextView) inflate3.findViewById(R.id.tv_content)).setText("已过期的券在这里~");
                        emptyAdapter.setEmptyView(inflate3);
                        break;
                    // Any other typeTag sets no new empty view.
                    default:
                        break;
                }
            } else {
                // A non-empty refresh removes any empty or error view and replaces the whole list.
                getAdapter().removeEmptyView();
                getAdapter().setList(list);
            }
            int size2 = list.size();
            CouponPagingPresenter couponPagingPresenter2 = (CouponPagingPresenter) this.viewModel;
            Integer valueOf2 = couponPagingPresenter2 == null ? null : Integer.valueOf(couponPagingPresenter2.pageSize);
            Intrinsics.checkNotNull(valueOf2);
            // The same short-page rule applies to refreshes; an empty refresh has size 0, which is
            // below pageSize 20, so it always ends load-more.
            if (size2 < valueOf2.intValue()) {
                getAdapter().getLoadMoreModule().loadMoreEnd();
                return;
            }
        }
        // Reached only when a full page arrived, which keeps load-more enabled for the next page.
        getAdapter().getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void showLoadMoreError() {
        // Marks the load-more footer as failed.
        getAdapter().getLoadMoreModule().loadMoreFail();
    }

    /**
     * Builds a fragment for one coupon tab, storing the index under typeTag for the lazy typeTag
     * reader.
     */
    public static final CouponListFragment newInstance(int i) {
        CouponListFragment couponListFragment = new CouponListFragment();
        Pair[] pairArr = new Pair[]{new Pair("typeTag", Integer.valueOf(i))};
        Bundle bundle = BundleKt.bundleOf(pairArr);
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }
}
