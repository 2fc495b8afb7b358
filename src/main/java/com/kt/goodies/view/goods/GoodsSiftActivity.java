/*
 * Lists sifted goods in a three-column grid with paged loading, reached through the
 * "/goodies/goods/sift" route. The activity implements the callback of GoodsSiftListPresenter,
 * which gets this activity at construction. Pages arrive through onGoodsListLoaded, which appends
 * later pages and replaces the list for a first page. After each page, the page-size check sets
 * the adapter's load-more state.
 */
package com.kt.goodies.view.goods;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.shop.adapter.GoodsSiftAdapter;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.core.DensityUtils;
import app.ui.binding.HeadBlockBaseBinding;
import app.binding.model.list.GoodsSiftBackClickListener;
import app.binding.model.list.GoodsSiftItemClickListener;
import app.binding.model.list.GoodsSiftListPresenter;
import app.binding.model.list.GoodsSiftRefreshListener;
import app.binding.model.list.GoodsSiftScrollListener;
import app.recycler.decor.SpanSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;

@Route(path = "/goodies/goods/sift")
public final class GoodsSiftActivity extends BaseBindingActivity implements GoodsSiftListPresenter.GoodsSiftListCallback {
    /**
     * The adapter is built once, on the first getAdapter call.
     */
    public final Lazy adapter = LazyKt.lazy(GoodsSiftActivity$a.INSTANCE);

    public final GoodsSiftAdapter getAdapter() {
        return (GoodsSiftAdapter) adapter.getValue();
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new GoodsSiftListPresenter(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_goods_sift;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        ((HeadBlockBaseBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        ((HeadBlockBaseBinding) getBinding()).toolbar.setNavigationOnClickListener(new GoodsSiftBackClickListener(this));
        ((HeadBlockBaseBinding) getBinding()).scrollView.setOnScrollChangedListener(new GoodsSiftScrollListener(this));

        ((HeadBlockBaseBinding) getBinding()).recyclerView.addItemDecoration(new SpanSpacingDecoration(
                DensityUtils.dpToPx(4), true, 1
        ));
        ((HeadBlockBaseBinding) getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(this, DEFAULT_SPAN));
        ((HeadBlockBaseBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        // When the list reaches its end, the load-more module calls GoodsSiftRefreshListener, and
        // onGoodsListLoaded sets the module's state afterwards.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new GoodsSiftRefreshListener(this));
        loadMoreModule.setEnableLoadMore(true);
        getAdapter().setOnItemClickListener(new GoodsSiftItemClickListener(this));
    }

    /**
     * Sets the column count of the grid layout manager.
     */
    private static final int DEFAULT_SPAN = 3;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onGoodsListLoaded(List<MallGoodsListBean> list, boolean loadMore) {
        if (loadMore) {
            // A later page is passed to addData(list), then the page-size check runs.
            getAdapter().addData(list);
            // With a pageSize of 20, a full 20-item page calls loadMoreComplete, while a 5-item
            // page calls loadMoreEnd(true).
            if (list.size() < ((GoodsSiftListPresenter) getViewModel()).pageSize) {
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // An empty first page clears the data, notifies the adapter and shows the page_empty
            // layout. There is no return here, so the size check below still runs. With a positive
            // pageSize, 0 is below it and loadMoreEnd(true) is called.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter baseListAdapter = getAdapter();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty,
                        null, false);
                baseListAdapter.setEmptyView(emptyView);
            } else {
                // A non-empty first page removes any empty view before setList replaces the whole
                // list.
                getAdapter().removeEmptyView();
                getAdapter().setList(list);
            }
            // A page with fewer than pageSize items goes to loadMoreEnd(true); a full page goes to loadMoreComplete().
            if (list.size() < ((GoodsSiftListPresenter) getViewModel()).pageSize) {
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
