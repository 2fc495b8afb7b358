/*
 * Lists goods in a three-column grid and loads them a page at a time, reached through the
 * "/goodies/goods/cardDiscount" route. The activity implements the callback of
 * CardDiscountListPresenter, which gets this activity at construction. Pages arrive through
 * onGoodsListLoaded and failures through loadMoreFailed. initListeners wires the toolbar, the
 * scroll view, the grid and the adapter's load-more module. Each shown item gets an index equal to
 * its position in the whole list.
 */
package com.kt.goodies.view.goods;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.shop.adapter.CardDiscountMultiProvider;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ActivityCardDiscountBinding;
import app.binding.model.list.CardDiscountBackClickListener;
import app.binding.model.list.CardDiscountItemClickListener;
import app.binding.model.list.CardDiscountListPresenter;
import app.binding.model.list.CardDiscountRefreshListener;
import app.binding.model.list.CardDiscountScrollListener;
import app.binding.model.list.EmptyItemListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;

@Route(path = "/goodies/goods/cardDiscount")
public final class CardDiscountActivity extends BaseBindingActivity implements CardDiscountListPresenter.CardDiscountListCallback {
    /**
     * LazyKt.lazy builds the adapter on the first getValue call, so every getAdapter call returns
     * that one instance.
     */
    public final Lazy adapter = LazyKt.lazy(CardDiscountActivity$a.INSTANCE);

    public final CardDiscountMultiProvider getAdapter() {
        return (CardDiscountMultiProvider) adapter.getValue();
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new CardDiscountListPresenter(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_card_discount;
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
        ((ActivityCardDiscountBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        ((ActivityCardDiscountBinding) getBinding()).toolbar.setNavigationOnClickListener(new CardDiscountBackClickListener(this));
        ((ActivityCardDiscountBinding) getBinding()).scrollView.setOnScrollChangedListener(new CardDiscountScrollListener(this));

        ((ActivityCardDiscountBinding) getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(this, DEFAULT_SPAN));
        ((ActivityCardDiscountBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        // When the list reaches its end, the load-more module calls CardDiscountRefreshListener.
        // The outcome comes back through loadMoreComplete, loadMoreEnd or loadMoreFail.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CardDiscountRefreshListener(this));
        loadMoreModule.setEnableLoadMore(true);
        // EmptyItemListener.INSTANCE supplies each item's span size within the DEFAULT_SPAN
        // columns.
        getAdapter().setGridSpanSizeLookup(EmptyItemListener.INSTANCE);
        getAdapter().setOnItemClickListener(new CardDiscountItemClickListener(this));
    }

    /**
     * Sets the column count of the grid layout manager.
     */
    private static final int DEFAULT_SPAN = 3;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onGoodsListLoaded(List<MallGoodsListBean> list, boolean loadMore) {
        if (loadMore) {
            int index = 0;
            for (Object item : list) {
                ((MallGoodsListBean) item).setIndex(getAdapter().getData().size() + index);
                index++;
            }
            getAdapter().addData(list);
            // A short page (fewer than pageSize items) goes to loadMoreEnd(true); a full page goes to loadMoreComplete().
            if (list.size() < ((CardDiscountListPresenter) getViewModel()).pageSize) {
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // An empty first page clears the data, notifies the adapter and shows the page_empty
            // layout. It then returns early, so the page-size check below is skipped and the
            // load-more state is left as it was.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter baseListAdapter = getAdapter();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty,
                        null, false);
                baseListAdapter.setEmptyView(emptyView);
                return;
            } else {
                getAdapter().removeEmptyView();

                // On a non-empty first page, indexes restart at 0 before the list goes to setList().
                int index = 0;
                for (Object item : list) {
                    ((MallGoodsListBean) item).setIndex(index);
                    index++;
                }
                getAdapter().setList(list);
            }
            // With a pageSize of 20, a full 20-item page calls loadMoreComplete, while a 7-item
            // page calls loadMoreEnd(true) to mark the end.
            if (list.size() < ((CardDiscountListPresenter) getViewModel()).pageSize) {
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void loadMoreFailed() {
        // Marks the current load-more attempt as failed in the adapter's load-more module.
        getAdapter().getLoadMoreModule().loadMoreFail();
    }
}
