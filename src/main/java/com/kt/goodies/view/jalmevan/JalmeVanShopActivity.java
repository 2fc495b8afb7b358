/*
 * Lists shop items in a paged grid under a toolbar whose background starts fully transparent.
 * initData makes this activity the view model's callback, then starts the first page load and the
 * account info load; the view model answers through showShopItems and loadMoreFailed. Reaching the
 * end of the list fires JalmeVanShopRefreshListener to request the next page. The adapter is built
 * lazily by ShopAdapterFactory and shared through getAdapter, and a TopUpSuccessEvent reloads the
 * account info.
 */
package com.kt.goodies.view.jalmevan;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.jalmevan.JalmeVanShopBackClickListener;
import app.jalmevan.JalmeVanShopRefreshListener;
import app.jalmevan.JalmeVanShopScrollListener;
import app.jalmevan.JalmeVanShopViewModel;
import app.jalmevan.ShopItemClickListener;
import app.core.DensityUtils;
import app.model.TopUpSuccessEvent;
import app.recycler.decor.GridSpacingDecoration;
import app.shop.adapter.JalmeVanShopAdapter;
import app.ui.binding.ScrollToolbarBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.JalmeVanShopBean;

import kotlin.LazyKt;

import java.util.List;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/JalmeVan/JalmeVanShop")
public final class JalmeVanShopActivity extends BaseBindingActivity implements JalmeVanShopViewModel.ShopView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built on the first getValue call through ShopAdapterFactory; every later getAdapter call
     * returns that same adapter.
     */
    public final Lazy adapter = LazyKt.lazy(ShopAdapterFactory.INSTANCE);

    @Override
    public ActivityViewModel createViewModel() {
        JalmeVanShopViewModel viewModel = new ViewModelProvider(this).get(JalmeVanShopViewModel.class);

        return viewModel;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {
        // mutate() gives this toolbar its own drawable state, so setting alpha 0 does not change
        // other views sharing the same background.
        Drawable background = ((ScrollToolbarBinding)this.getBinding()).toolbar.getBackground().mutate();
        background.setAlpha(0);
        ((ScrollToolbarBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new JalmeVanShopBackClickListener(this));
        ((ScrollToolbarBinding)this.getBinding()).scrollView.setOnScrollChangedListener(new JalmeVanShopScrollListener(this));
        ((ScrollToolbarBinding)this.getBinding()).recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), 0));
        ((ScrollToolbarBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = this.getAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new JalmeVanShopRefreshListener(this));
        // Enabled after the listener is set, so scrolling to the end calls
        // JalmeVanShopRefreshListener.
        loadMoreModule.setEnableLoadMore(true);
        this.getAdapter().setOnItemClickListener(new ShopItemClickListener(this));
    }

    @Override
    public void initData() {
        JalmeVanShopViewModel viewModel = (JalmeVanShopViewModel)this.getViewModel();
        // Set before the loads below are started, since their results come back to this activity
        // through callback.
        viewModel.callback = this;
        ((JalmeVanShopViewModel)this.getViewModel()).showLoading();
        ((JalmeVanShopViewModel)this.getViewModel()).loadShopItems(false);
        ((JalmeVanShopViewModel)this.getViewModel()).loadAccountInfo();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_jalmevan_shop;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void showShopItems(List<JalmeVanShopBean.JalmeVanShopItem> list, boolean loadMore) {
        // With loadMore the page is appended with addData(list); a first page or refresh replaces the
        // rows.
        if (loadMore) {
            this.getAdapter().addData(list);
            // A page shorter than pageSize is the last one. With pageSize 20, 12 items call
            // loadMoreEnd(true) and return, while 20 items fall through to loadMoreComplete().
            if (list.size() < ((JalmeVanShopViewModel)this.getViewModel()).pageSize) {
                this.getAdapter().getLoadMoreModule().loadMoreEnd(true);
                return;
            }
        } else {
            // A refresh that matches the isEmpty check clears the data and notifies before the empty
            // page is set, so no old rows remain.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                this.getAdapter().getData().clear();
                this.getAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter listAdapter = this.getAdapter();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty, null, false);
                listAdapter.setEmptyView(emptyView);
            } else {
                this.getAdapter().removeEmptyView();
                this.getAdapter().setList(list);
            }

            // A short first page also ends paging; an empty refresh has size 0, below any positive
            // pageSize, so it too calls loadMoreEnd(true).
            if (list.size() < ((JalmeVanShopViewModel)this.getViewModel()).pageSize) {
                this.getAdapter().getLoadMoreModule().loadMoreEnd(true);
                return;
            }
        }

        // Reached only for a full page, first or appended; it marks this load done so a later
        // scroll can request the next one.
        this.getAdapter().getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void loadMoreFailed() {
        // Puts the load-more footer into its failed state; rows already added stay in the list.
        this.getAdapter().getLoadMoreModule().loadMoreFail();
    }

    public final JalmeVanShopAdapter getAdapter() {
        // Casts the lazy value to JalmeVanShopAdapter; the first call creates it.
        return (JalmeVanShopAdapter)this.adapter.getValue();
    }

    /**
     * Delivered on the main thread; a top-up completed elsewhere refreshes the account info on
     * this page.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void topUpSuccessEvent(TopUpSuccessEvent event) {
        ((JalmeVanShopViewModel)this.getViewModel()).loadAccountInfo();
    }
}
