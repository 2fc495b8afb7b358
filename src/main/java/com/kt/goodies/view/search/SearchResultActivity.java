/*
 * Lists search hits in a two-column grid backed by GoodsAdapter. SearchViewModel, built with the
 * key extra, loads pages and reports back through onGoodsLoaded, onLoadFailed and
 * onLoadMoreFailed. The adapter's load-more module asks for further pages through
 * SearchResultLoadMoreListener, and row taps go to SearchResultItemClickListener. The size of each
 * reply decides whether more pages may follow.
 */
package com.kt.goodies.view.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.search.SearchResultItemClickListener;
import app.search.SearchResultLoadMoreListener;
import app.search.SearchViewModel;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.MallGoodsItemBindingBase;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

/**
 * Goods matching the keyword "key", page by page (SearchViewModel); a tapped row opens the goods
 * detail.
 */
@Route(path = "/goodies/searchResult")
public final class SearchResultActivity extends BaseBindingActivity implements SearchViewModel.GoodsListCallback {

    /**
     * Starts empty and is overwritten by the injector when the intent carries key. It has to be
     * set before createViewModel, which reads it once, or the search runs with an empty keyword.
     */
    @Autowired(name = "key")
    public String key = "";

    public final GoodsAdapter goodsAdapter = new GoodsAdapter();

    public final GoodsAdapter getGoodsAdapter() {
        return goodsAdapter;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new SearchViewModel(key, this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_search_result;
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
        ListLayoutBinding binding = (ListLayoutBinding) getBinding();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new SearchResultLoadMoreListener(this));
        // Load more starts enabled. onGoodsLoaded then ends or completes each round.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        goodsAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));
    }

    /**
     * loadMore true appends a next page; false replaces the list with the first page, or shows the
     * empty page when nothing matched.
     */
    @Override
    public void onGoodsLoaded(List<MallGoodsListBean> goods, boolean loadMore) {
        if (loadMore) {
            goodsAdapter.addData(goods);
        } else if (com.blankj.utilcode.util.CollectionUtils.isEmpty(goods)) {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            goodsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.page_empty, null, false));
        } else {
            // Removes the empty view left by an earlier empty or failed load before the real rows
            // go in.
            goodsAdapter.removeEmptyView();
            goodsAdapter.setList(goods);
        }
        // A page shorter than pageSize is the last one.
        if (goods.size() < ((SearchViewModel) getViewModel()).pageSize) {
            // With pageSize 10, a reply of 4 rows ends paging here and a reply of 10 keeps it
            // open. An empty first page also lands here, so no load-more round follows it.
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            goodsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        // A failed first load shows page_error as the adapter's empty view. Rows already in the
        // list are kept.
        View view = LayoutInflater.from(this).inflate(R.layout.page_error, null, false);
        goodsAdapter.setEmptyView(view);
    }

    @Override
    public void onLoadMoreFailed() {
        // Marks the load-more round as failed, so the footer shows its failed state instead of
        // reporting the round as done.
        goodsAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * One item_home_goods row per result, with load-more paging.
     */
    public static final class GoodsAdapter extends BaseQuickAdapter<MallGoodsListBean, BaseDataBindingHolder<MallGoodsItemBindingBase>> implements LoadMoreModule {

        /**
         * Every row inflates item_home_goods. Implementing LoadMoreModule is what gives this
         * adapter the getLoadMoreModule used by the activity.
         */
        public GoodsAdapter() {
            super(R.layout.item_home_goods);
        }

        @Override
        protected void convert(BaseDataBindingHolder<MallGoodsItemBindingBase> holder, MallGoodsListBean item) {
            MallGoodsItemBindingBase dataBinding = holder.getDataBinding();
            // The holder's binding can be null, and such rows are skipped. executePendingBindings
            // applies the new goods at once, so a recycled row does not briefly show its old item.
            if (dataBinding != null) {
                dataBinding.setGoods(item);
                dataBinding.executePendingBindings();
            }
        }
    }
}
