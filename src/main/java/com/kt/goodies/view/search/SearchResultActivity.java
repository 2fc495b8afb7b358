package com.kt.goodies.view.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.search.SearchResultItemClickListener;
import app.search.SearchResultLoadMoreListener;
import app.search.SearchViewModel;
import app.shop.adapter.GoodsSiftAdapter;
import app.ui.binding.ListLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

/**
 * Goods matching the keyword "key", page by page (SearchViewModel); a tapped row opens the goods
 * detail.
 */
@Route(path = "/goodies/searchResult")
public final class SearchResultActivity extends BaseBindingActivity implements SearchViewModel.GoodsListCallback {

    @Autowired(name = "key")
    public String key = "";

    public final GoodsSiftAdapter goodsAdapter = new GoodsSiftAdapter();

    public final BaseQuickAdapter<MallGoodsListBean, BaseViewHolder> getGoodsAdapter() {
        return (BaseQuickAdapter<MallGoodsListBean, BaseViewHolder>) (BaseQuickAdapter) goodsAdapter;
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
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        goodsAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));
    }

    /**
     * refresh true appends a next page; false replaces the list with the first page, or shows the
     * empty page when nothing matched.
     */
    @Override
    public void onGoodsLoaded(List<MallGoodsListBean> goods, boolean refresh) {
        if (refresh) {
            goodsAdapter.addData(goods);
        } else if (com.blankj.utilcode.util.CollectionUtils.isEmpty(goods)) {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            goodsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.page_empty, null, false));
        } else {
            goodsAdapter.removeEmptyView();
            goodsAdapter.setList(goods);
        }
        // A page shorter than pageSize is the last one.
        if (goods.size() < ((SearchViewModel) getViewModel()).pageSize) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            goodsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        View view = LayoutInflater.from(this).inflate(R.layout.page_error, null, false);
        goodsAdapter.setEmptyView(view);
    }

    @Override
    public void onLoadMoreFailed() {
        goodsAdapter.getLoadMoreModule().loadMoreFail();
    }
}
