package com.kt.goodies.view.goods;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.shop.adapter.CardDiscountMultiProvider;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.client.mall.databinding.CardDiscountBinding;
import app.binding.model.list.CardDiscountBackClickListener;
import app.binding.model.list.CardDiscountItemClickListener;
import app.binding.model.list.CardDiscountListPresenter;
import app.binding.model.list.CardDiscountRefreshListener;
import app.binding.model.list.CardDiscountScrollListener;
import app.binding.model.list.EmptyItemListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import g.a.e0.a;

import h.c;

import java.util.List;

/**
 * Grid of discounted goods with load-more paging. Pages arrive from CardDiscountListPresenter
 * through onGoodsListLoaded.
 */
@Route(path = "/goodies/goods/cardDiscount")
public final class CardDiscountActivity extends BaseBindingActivity implements CardDiscountListPresenter.CardDiscountListCallback {
    public final c adapter = a.y(CardDiscountActivity$a.INSTANCE);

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

    /**
     * The toolbar starts fully transparent. mutate() keeps this alpha change off other users of
     * the same drawable.
     */
    @Override
    public void initListeners() {
        ((CardDiscountBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        ((CardDiscountBinding) getBinding()).toolbar.setNavigationOnClickListener(new CardDiscountBackClickListener(this));
        ((CardDiscountBinding) getBinding()).scrollView.setOnScrollChangedListener(new CardDiscountScrollListener(this));

        ((CardDiscountBinding) getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(this, DEFAULT_SPAN));
        ((CardDiscountBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        // Next-page requests go through the CardDiscountRefreshListener set on this module.
        b.a.a.a.a.a.a loadMoreModule = getAdapter().l();
        loadMoreModule.a = new CardDiscountRefreshListener(this);
        loadMoreModule.k(true);
        getAdapter().i = EmptyItemListener.INSTANCE;
        getAdapter().j = new CardDiscountItemClickListener(this);
    }

    /**
     * Three columns per grid row.
     */
    private static final int DEFAULT_SPAN = 3;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onGoodsListLoaded(List<MallGoodsListBean> list, boolean isRefresh) {
        // When a page is appended, indexes continue after the items already shown. For example, 20
        // shown plus 3 new gives 20, 21, 22.
        if (isRefresh) {
            int index = 0;
            for (Object item : list) {
                ((MallGoodsListBean) item).setIndex(getAdapter().a_4.size() + index);
                index++;
            }
            getAdapter().c(list);
            // A short page (fewer than pageSize items) goes to g(true); a full page goes to f().
            if (list.size() < ((CardDiscountListPresenter) getViewModel()).pageSize) {
                getAdapter().l().g(true);
            } else {
                getAdapter().l().f();
            }
        } else {
            // An empty first page clears the grid and shows page_empty. It returns before the
            // page-size check.
            if (b.f.a.a.Z(list)) {
                getAdapter().a_4.clear();
                getAdapter().notifyDataSetChanged();
                b.a.a.a.a.c baseListAdapter = getAdapter();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty,
                        null, false);
                baseListAdapter.y(emptyView);
                return;
            } else {
                getAdapter().u();

                // On a non-empty first page, indexes restart at 0 before the list goes to z().
                int index = 0;
                for (Object item : list) {
                    ((MallGoodsListBean) item).setIndex(index);
                    index++;
                }
                getAdapter().z(list);
            }
            if (list.size() < ((CardDiscountListPresenter) getViewModel()).pageSize) {
                getAdapter().l().g(true);
            } else {
                getAdapter().l().f();
            }
        }
    }
}
