/*
 * Shows a refreshable, paged list of offer records for the offer id passed in by the router.
 * OfferRecordViewModel is built from offerId and this activity, and it calls back
 * onOfferRecordsLoaded, showError or showEmpty. Those callbacks drive the pull-to-refresh layout,
 * the adapter's load-more state and the empty, error and footer views. initListeners wires the
 * toolbar, attaches the lazily created adapter and starts the first refresh.
 */
package com.kt.goodies.view.bidding;

import android.view.LayoutInflater;
import android.view.View;

import app.shop.adapter.BiddingOfferRecordProvider;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.RecyclerRefreshBinding;
import app.bidding.OfferRecordBackClickListener;
import app.bidding.OfferRecordRefreshListener;
import app.bidding.OfferRecordView;
import app.bidding.OfferRecordViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingOfferRecordListBean;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;

@Route(path = "/goodies/bidding/offerRecord")
public final class BiddingOfferRecordActivity extends BaseBindingActivity implements OfferRecordView {
	@Autowired(name = "id")
	public String offerId = "0";

	/**
	 * Built by OfferRecordAdapterFactory on the first getAdapter call, so every caller in this
	 * activity shares one BiddingOfferRecordProvider.
	 */
	public final Lazy adapterLazy = LazyKt.lazy(OfferRecordAdapterFactory.INSTANCE);

	public static final int DEFAULT_PAGE = 0;

	@Override
	public void onOfferRecordsLoaded(List<BiddingOfferRecordListBean> mData, boolean isLoadMore) {
		if (isLoadMore) {
			getAdapter().addData(mData);
			// A page shorter than the view model's pageSize counts as the last one. With pageSize
			// 10, a page of 7 ends load-more, while a page of 10 leaves it open for another
			// request.
			if(mData.size()<((OfferRecordViewModel) getViewModel()).pageSize){
				getAdapter().getLoadMoreModule().loadMoreEnd(false);
			}else{
				getAdapter().getLoadMoreModule().loadMoreComplete();
			}
		} else {
			((RecyclerRefreshBinding) getBinding()).refreshLayout.finishRefresh(true);
			// An empty or null first page clears rows left from an earlier refresh before the
			// empty view is shown.
			if (com.blankj.utilcode.util.CollectionUtils.isEmpty(mData)) {
				getAdapter().getData().clear();
				getAdapter().notifyDataSetChanged();
				com.chad.library.adapter.base.BaseQuickAdapter adapter = this.getAdapter();
				View view = LayoutInflater.from(this).inflate(R.layout.page_empty, null, false);
				adapter.setEmptyView( view);
			} else {
				getAdapter().removeEmptyView();
				getAdapter().setList(mData);

				// The footer is added only once, so later refreshes keep the existing one instead
				// of stacking copies.
				if(!getAdapter().hasFooterLayout()) {
					BiddingOfferRecordProvider provider = getAdapter();
					View view = LayoutInflater.from(this)
							.inflate(R.layout.footer_bidding_offer_record, null, false);
					provider.addFooterView(view);
				}
			}
		}
	}

	@Override
	public ActivityViewModel createViewModel() {
		return
				new OfferRecordViewModel(offerId, this);
	}

	@Override
	public void showError() {
		((RecyclerRefreshBinding) getBinding()).refreshLayout.finishRefresh(false);
		com.chad.library.adapter.base.BaseQuickAdapter adapter = getAdapter();
		View view = LayoutInflater.from(this).inflate(R.layout.page_error, null, false);
		adapter.setEmptyView( view);
	}

	@Override
	public void initListeners() {
		((RecyclerRefreshBinding) getBinding()).toolbar.setNavigationOnClickListener(
				new OfferRecordBackClickListener(this));
		((RecyclerRefreshBinding) getBinding()).recyclerView.setAdapter(getAdapter());
		((RecyclerRefreshBinding) getBinding()).refreshLayout.autoRefresh();
		((RecyclerRefreshBinding) getBinding()).refreshLayout.setOnRefreshListener(new OfferRecordRefreshListener(this));
	}

	@Override
	public int getLayoutId2() {
		return R.layout.activity_bidding_offer_record;
	}

	@Override
	public boolean isEventBusEnabled() {
		return false;
	}

	@Override
	public int getVariableId() {
		return 7;
	}

	@Override
	public void showEmpty() {
		// Only the adapter's load-more state changes here; the list rows and the refresh layout
		// stay as they are.
		getAdapter().getLoadMoreModule().loadMoreFail();

	}

	public final BiddingOfferRecordProvider getAdapter() {
		return (BiddingOfferRecordProvider) this.adapterLazy.getValue();
	}
}
