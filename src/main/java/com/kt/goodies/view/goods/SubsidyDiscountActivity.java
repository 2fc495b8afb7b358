/*
 * Shows a list of discounted goods in a RecyclerView, under a toolbar whose background starts
 * fully transparent. createViewModel hands the activity to a DiscountListPresenter as its
 * callback, and the presenter's results come back through onDataLoaded. That method either clears
 * the rows and shows an empty page, or drops the empty page and swaps in the new list. The adapter
 * is built lazily, and the same instance serves both the list setup in initListeners and the data
 * updates.
 */
package com.kt.goodies.view.goods;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.shop.adapter.SubsidyDiscountProvider;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ScrollHeadBinding;
import app.core.DensityUtils;
import app.binding.model.list.DiscountListPresenter;
import app.binding.model.list.ScrollAlphaListener;
import app.binding.model.list.SubsidyBackClickListener;
import app.binding.model.list.SubsidyDiscountItemClickListener;
import app.recycler.decor.SpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/goodies/goods/subsidyDiscount")
public final class SubsidyDiscountActivity extends BaseBindingActivity implements DiscountListPresenter.DiscountCallback {

  /**
   * Built on the first getValue call through AdapterFactory.INSTANCE; Kotlin's default lazy is
   * synchronized, so every caller gets the same adapter.
   */
  public final Lazy adapter = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);

  public static final int DEFAULT_POSITION = 0;

  /**
   * Every list operation goes through here, so the adapter attached to the RecyclerView in
   * initListeners is the same one onDataLoaded updates.
   */
  public final SubsidyDiscountProvider getAdapter() {
    return (SubsidyDiscountProvider) adapter.getValue();
  }

  @Override
  public void onDataLoaded(List<MallGoodsListBean> list) {
    // A null list throws a NullPointerException here, before any adapter state changes.
    Intrinsics.checkNotNullParameter(list, "list");
    // 列表为空时清空数据并展示空页面
    if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
      // Clearing the backing data and then notifying removes stale rows from an earlier load
      // before the empty view appears.
      getAdapter().getData().clear();
      getAdapter().notifyDataSetChanged();
      com.chad.library.adapter.base.BaseQuickAdapter adapter = getAdapter();
      // Inflated without a parent (root null, attach false), and a fresh empty view is inflated on
      // every empty result.
      View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty, null, false);
      Intrinsics.checkNotNullExpressionValue(emptyView, "from(context).inflate(R.layout.page_empty, null, false)");
      adapter.setEmptyView(emptyView);
    } else {
      // Removing the empty view first stops an earlier empty page from staying on screen once real
      // rows arrive.
      getAdapter().removeEmptyView();
      getAdapter().setList(list);
    }
  }


  @Override
  public ActivityViewModel createViewModel() {
    return new DiscountListPresenter(this);
  }

  @Override
  public void initListeners() {
    ((ScrollHeadBinding) getMBinding()).toolbar.getBackground().mutate().setAlpha(0);
    ((ScrollHeadBinding) getMBinding()).toolbar.setNavigationOnClickListener(new SubsidyBackClickListener(this));
    ((ScrollHeadBinding) getMBinding()).scrollView.setOnScrollChangedListener(new ScrollAlphaListener(this));
    ((ScrollHeadBinding) getMBinding()).recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(10.0F), false, true));
    ((ScrollHeadBinding) getMBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
    ((ScrollHeadBinding) getMBinding()).recyclerView.setAdapter(getAdapter());

    // Item taps go to a listener that holds this activity.
    getAdapter().setOnItemClickListener(new SubsidyDiscountItemClickListener(this));
  }

  @Override
  public int getVariableId() {
    return 7;
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_subsidy_discount;
  }

  @Override
  public boolean isEventBusEnabled() {
    return false;
  }
}
