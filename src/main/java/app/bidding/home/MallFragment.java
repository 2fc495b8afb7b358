/*
 * Shows a two-level catalog above a paged goods list. When a catalog runs out of goods, it offers
 * the following catalog in a footer, then moves the selection to it once that catalog's goods
 * arrive. onCatalogLoaded builds both catalog adapters and requests the first page. onGoodsLoaded
 * replaces, appends or empties the goods list and settles both load-more controls. The selected
 * positions of both catalog adapters, with categoryId and nextCategoryId, are shared state:
 * loadNextCategoryTitle stores the next id, and onGoodsLoaded with isNewCategory adopts it and
 * advances the selections the same way.
 */
package app.bidding.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.core.DensityUtils;
import app.model.AddCarSuccessEvent;
import app.model.RangeHolder;
import app.recycler.decor.LinearDividerDecoration;
import app.shop.adapter.CatalogFirstTitleAdapter;
import app.shop.adapter.CatalogSecondTitleAdapter;
import app.shop.adapter.HomeShoppingGoodsAdapter;
import app.ui.binding.FragmentShoppingBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallCatalogBean;
import com.kt.goodies.bean.MallCatalogChildBean;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.widget.CenterLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements GoodsListViewModel.Listener because createViewModel hands this fragment to the view
 * model as its listener, which is how onCatalogLoaded and onGoodsLoaded are reached.
 */
public final class MallFragment extends BaseLazyFragment implements GoodsListViewModel.Listener {
    /**
     * Id of the catalog whose goods are shown. It is "" until setCategoryId runs, is sent with the
     * first goods request in onCatalogLoaded, and is overwritten with nextCategoryId when
     * onGoodsLoaded gets isNewCategory.
     */
    public String categoryId = "";
    /**
     * Written only by loadNextCategoryTitle: the id of the catalog that the footer offers next, or
     * "" when the selection is already at the final catalog.
     */
    public String nextCategoryId = "";
    /**
     * First-level catalog adapter, null until onCatalogLoaded. onGoodsLoaded with isNewCategory
     * and loadNextCategoryTitle run checkNotNull on it, so calling them earlier throws.
     */
    public CatalogFirstTitleAdapter categoryAdapter;
    /**
     * Second-level catalog adapter, created with no data in onCatalogLoaded and given a
     * sub-catalog list by setList when the first-level selection advances in onGoodsLoaded.
     */
    public CatalogSecondTitleAdapter subCategoryAdapter;
    /**
     * Inflated on the first getFooterView call and reused afterwards, so the text update and
     * addFooterView in onGoodsLoaded act on the same view; getContext must be non-null at that
     * first call.
     */
    public final Lazy footerView = kotlin.LazyKt.lazy(new FooterViewFactory());
    /**
     * Every use goes through getGoodsAdapter, so the goods list, its load-more module, its empty
     * view and its footer all belong to one adapter instance.
     */
    public final Lazy goodsAdapter = kotlin.LazyKt.lazy(GoodsAdapterFactory.INSTANCE);
    /**
     * Created on first use in onCatalogLoaded and then reused, so repeated catalog loads set the
     * same manager instance on sideRecyclerView.
     */
    public final Lazy centerLayoutManager = kotlin.LazyKt.lazy(new CenterLayoutManagerFactory());
    /**
     * Set by onGoodsLoaded: false after a full page arrives, meaning the current catalog may have
     * more pages; true once the catalog is exhausted, whether or not a next-catalog footer was
     * added.
     */
    public boolean isLoading;

    public final class FooterViewFactory extends Lambda implements Function0 {
        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Inflated with no parent and without attaching, because the view is added later
            // through addFooterView in onGoodsLoaded.
            return LayoutInflater.from(MallFragment.this.getContext()).inflate(R.layout.footer_category_next, null, false);
        }

        public FooterViewFactory() {
            super(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    public final View getFooterView() {
        return (View) this.footerView.getValue();
    }

    public final HomeShoppingGoodsAdapter getGoodsAdapter() {
        return (HomeShoppingGoodsAdapter) this.goodsAdapter.getValue();
    }

    public final class CenterLayoutManagerFactory extends Lambda implements Function0 {
        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Orientation 0 makes the list horizontal, and false keeps the item order unreversed.
            return new CenterLayoutManager(MallFragment.this.getContext(), 0, false);
        }

        public CenterLayoutManagerFactory() {
            super(0);
        }
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initViewHook() {
        View view;
        SmartRefreshLayout refreshLayout;
        boolean z = false;
        // The spacing is 12 dp converted to pixels by DensityUtils.dp. setOrientation(0) matches
        // the horizontal CenterLayoutManager that onCatalogLoaded installs on the same
        // sideRecyclerView.
        LinearDividerDecoration catalogDecoration = new LinearDividerDecoration(DensityUtils.dp(12.0f), 0);
        catalogDecoration.setOrientation(0);
        catalogDecoration.skipLast = false;
        catalogDecoration.includeFirst = true;
        RecyclerView recyclerView = null;
        FragmentShoppingBinding fragmentShoppingBinding = (FragmentShoppingBinding) this.binding;
        RecyclerView recyclerView2 = fragmentShoppingBinding != null ? fragmentShoppingBinding.sideRecyclerView : null;
        if (recyclerView2 != null) {
            // addItemDecoration adds another decoration on each call, so running this setup twice
            // on the same view would stack the spacing.
            recyclerView2.addItemDecoration(catalogDecoration);
        }
        FragmentShoppingBinding fragmentShoppingBinding2 = (FragmentShoppingBinding) this.binding;
        if (fragmentShoppingBinding2 != null) {
            recyclerView = fragmentShoppingBinding2.recyclerView;
        }
        if (recyclerView != null) {
            // The goods list is bound to the lazy adapter here; onGoodsLoaded only changes that
            // adapter's data, footer and empty view.
            recyclerView.setAdapter(getGoodsAdapter());
        }
        FragmentShoppingBinding fragmentShoppingBinding3 = (FragmentShoppingBinding) this.binding;
        if (!(fragmentShoppingBinding3 == null || (view = fragmentShoppingBinding3.divider) == null)) {
            // The divider's click is handed to ReloadClickListener with this fragment as its
            // owner.
            view.setOnClickListener(new ReloadClickListener(this));
        }
        // Two load-more sources are wired: the adapter's own load-more module and the
        // SmartRefreshLayout pull-up below. onGoodsLoaded settles both of them, through
        // loadMoreComplete or loadMoreEnd and through finishLoadMore.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getGoodsAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CategoryLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        // Taps on goods rows are handled by GoodsItemClickListener with this fragment as its
        // owner.
        getGoodsAdapter().setOnItemClickListener(new GoodsItemClickListener(this));
        FragmentShoppingBinding fragmentShoppingBinding4 = (FragmentShoppingBinding) this.binding;
        if (fragmentShoppingBinding4 != null && (refreshLayout = fragmentShoppingBinding4.refreshLayout) != null) {
            // Pull-up on the refresh layout goes to NextCategoryLoadMoreListener, which is
            // separate from the adapter's CategoryLoadMoreListener above.
            refreshLayout.setOnLoadMoreListener(new NextCategoryLoadMoreListener(this));
        }
    }

    /**
     * To affect the first goods request, this must run before onCatalogLoaded, which sends
     * categoryId. A null argument makes checkNotNullParameter throw.
     */
    public final void setCategoryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.categoryId = str;
    }

    @Override
    public FragmentViewModel createViewModel() {
        // Passing this fragment makes it the view model's Listener, which is the route to
        // onCatalogLoaded and onGoodsLoaded.
        return new GoodsListViewModel(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.viewModel;
        if (goodsListViewModel != null) {
            goodsListViewModel.loadCarCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void addCarSuccessEvent(AddCarSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.viewModel;
        if (goodsListViewModel != null) {
            goodsListViewModel.loadCarCount();
        }
    }

    @Override
    public void showLoading() {
        SmartRefreshLayout smartRefreshLayout;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = getGoodsAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
        Intrinsics.checkNotNullExpressionValue(emptyView, "from(context).inflate(R.layout.page_empty, null, false)");
        adapter.setEmptyView(emptyView);
        FragmentShoppingBinding fragmentShoppingBinding = (FragmentShoppingBinding) this.binding;
        if (fragmentShoppingBinding != null && (smartRefreshLayout = fragmentShoppingBinding.refreshLayout) != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        SmartRefreshLayout smartRefreshLayout;
        getGoodsAdapter().getLoadMoreModule().loadMoreFail();
        FragmentShoppingBinding fragmentShoppingBinding = (FragmentShoppingBinding) this.binding;
        if (fragmentShoppingBinding != null && (smartRefreshLayout = fragmentShoppingBinding.refreshLayout) != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override // app.bidding.home.GoodsListViewModel.Listener
    public void onCatalogLoaded(List<MallCatalogBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        CatalogFirstTitleAdapter catalogFirstTitleAdapter = new CatalogFirstTitleAdapter(list);
        this.categoryAdapter = catalogFirstTitleAdapter;
        RecyclerView recyclerView = null;
        FragmentShoppingBinding fragmentShoppingBinding = (FragmentShoppingBinding) this.binding;
        RecyclerView recyclerView2 = fragmentShoppingBinding != null ? fragmentShoppingBinding.listView : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(catalogFirstTitleAdapter);
        }
        CatalogFirstTitleAdapter catalogFirstTitleAdapter2 = this.categoryAdapter;
        if (catalogFirstTitleAdapter2 != null) {
            // Selection is set to 0 and the adapter is notified so the highlight is drawn.
            // onGoodsLoaded and loadNextCategoryTitle index getData() with this position.
            catalogFirstTitleAdapter2.selectedPosition = 0;
            catalogFirstTitleAdapter2.notifyDataSetChanged();
        }
        com.chad.library.adapter.base.BaseQuickAdapter parentCatalogAdapter = this.categoryAdapter;
        if (parentCatalogAdapter != null) {
            // ParentCatalogClickListener is given the same list that backs the first-level
            // adapter.
            parentCatalogAdapter.setOnItemClickListener(new ParentCatalogClickListener(this, list));
        }

        FragmentShoppingBinding fragmentShoppingBinding2 = (FragmentShoppingBinding) this.binding;
        View view2 = fragmentShoppingBinding2 != null ? fragmentShoppingBinding2.emptyLayout : null;
        if (view2 != null) {
            // 8 is View.GONE. onGoodsLoaded later sets this layout to 0 (VISIBLE) only when the
            // newly selected first-level catalog has sub-catalogs.
            view2.setVisibility(8);
        }
        FragmentShoppingBinding fragmentShoppingBinding3 = (FragmentShoppingBinding) this.binding;
        if (fragmentShoppingBinding3 != null) {
            recyclerView = fragmentShoppingBinding3.sideRecyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager((CenterLayoutManager) this.centerLayoutManager.getValue());
        }
        // Starts with no data; onGoodsLoaded fills it with setList when the first-level selection
        // moves.
        CatalogSecondTitleAdapter subCatalogAdapter = new CatalogSecondTitleAdapter();
        this.subCategoryAdapter = subCatalogAdapter;
        FragmentShoppingBinding fragmentShoppingBinding4 = (FragmentShoppingBinding) this.binding;
        RecyclerView recyclerView3 = fragmentShoppingBinding4 != null ? fragmentShoppingBinding4.sideRecyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(subCatalogAdapter);
        }
        CatalogSecondTitleAdapter catalogSecondTitleAdapter = this.subCategoryAdapter;
        if (catalogSecondTitleAdapter != null) {
            catalogSecondTitleAdapter.selectedPosition = 0;
            catalogSecondTitleAdapter.notifyDataSetChanged();
        }
        com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter = this.subCategoryAdapter;
        if (childCatalogAdapter != null) {
            childCatalogAdapter.setOnItemClickListener(new ChildCatalogClickListener(this));
        }
        GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.viewModel;
        if (goodsListViewModel != null) {
            // First page for categoryId: false for isLoadMore replaces the list, and false for
            // isNewCategory leaves the selections as set above. categoryId is "" if setCategoryId
            // was never called.
            goodsListViewModel.loadGoodsList(this.categoryId, false, false);
        }
    }

    @Override // app.bidding.home.GoodsListViewModel.Listener
    public void onGoodsLoaded(List<MallGoodsListBean> list, boolean isLoadMore, boolean isNewCategory) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RecyclerView recyclerView3;
        SmartRefreshLayout smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout3;
        SmartRefreshLayout smartRefreshLayout6;
        SmartRefreshLayout smartRefreshLayout7;
        Intrinsics.checkNotNullParameter(list, "list");
        if (isNewCategory) {
            // The goods of the next category were loaded: move the catalog selection forward.
            this.categoryId = this.nextCategoryId;
            // These branches repeat loadNextCategoryTitle's choice step by step, so the selection
            // lands on the catalog whose id was just copied into categoryId.
            com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter = this.categoryAdapter;
            Intrinsics.checkNotNull(categoryAdapter);
            CatalogFirstTitleAdapter catalogFirstTitleAdapter = this.categoryAdapter;
            Intrinsics.checkNotNull(catalogFirstTitleAdapter);
            // The current first-level catalog's sub-catalog list decides which level advances:
            // first level when it is empty, second level otherwise.
            boolean isEmpty = com.blankj.utilcode.util.CollectionUtils.isEmpty(((MallCatalogBean) categoryAdapter.getData().get(catalogFirstTitleAdapter.selectedPosition)).getCatalogs());
            if (isEmpty) {
                CatalogFirstTitleAdapter catalogFirstTitleAdapter2 = this.categoryAdapter;
                Intrinsics.checkNotNull(catalogFirstTitleAdapter2);
                int position = catalogFirstTitleAdapter2.selectedPosition;
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter2 = this.categoryAdapter;
                Intrinsics.checkNotNull(categoryAdapter2);
                // The first level only moves if a later catalog exists. At the last index nothing
                // changes except categoryId.
                if (position < categoryAdapter2.getData().size() - 1) {
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter3 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter3);
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter4 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter4);
                    catalogFirstTitleAdapter3.selectedPosition = catalogFirstTitleAdapter4.selectedPosition + 1;
                    catalogFirstTitleAdapter3.notifyDataSetChanged();
                    FragmentShoppingBinding fragmentShoppingBinding = (FragmentShoppingBinding) this.binding;
                    View view2 = fragmentShoppingBinding != null ? fragmentShoppingBinding.emptyLayout : null;
                    if (view2 != null) {
                        List<MallCatalogBean> parent2 = categoryAdapter.getData();
                        CatalogFirstTitleAdapter catalogFirstTitleAdapter5 = this.categoryAdapter;
                        Intrinsics.checkNotNull(catalogFirstTitleAdapter5);
                        // The layout is shown (0) when the newly selected first-level catalog has
                        // sub-catalogs and hidden (8) when it has none.
                        view2.setVisibility(!com.blankj.utilcode.util.CollectionUtils.isEmpty(parent2.get(catalogFirstTitleAdapter5.selectedPosition).getCatalogs()) ? 0 : 8);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter = this.subCategoryAdapter;
                    if (childCatalogAdapter != null) {
                        com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter3 = this.categoryAdapter;
                        Intrinsics.checkNotNull(categoryAdapter3);
                        List<MallCatalogBean> parent3 = categoryAdapter3.getData();
                        CatalogFirstTitleAdapter catalogFirstTitleAdapter6 = this.categoryAdapter;
                        Intrinsics.checkNotNull(catalogFirstTitleAdapter6);
                        // The second-level list is replaced by the new first-level catalog's
                        // sub-catalogs, which may be empty.
                        childCatalogAdapter.setList(parent3.get(catalogFirstTitleAdapter6.selectedPosition).getCatalogs());
                    }
                    CatalogSecondTitleAdapter catalogSecondTitleAdapter = this.subCategoryAdapter;
                    Intrinsics.checkNotNull(catalogSecondTitleAdapter);
                    // Index 0 matches loadNextCategoryTitle, which stores catalogs2.get(0).getId()
                    // when it moves into a first-level catalog that has sub-catalogs.
                    catalogSecondTitleAdapter.selectedPosition = 0;
                    catalogSecondTitleAdapter.notifyDataSetChanged();
                    FragmentShoppingBinding fragmentShoppingBinding2 = (FragmentShoppingBinding) this.binding;
                    if (!(fragmentShoppingBinding2 == null || (recyclerView3 = fragmentShoppingBinding2.sideRecyclerView) == null)) {
                        // The sub-catalog strip returns to its start because its contents were
                        // just replaced.
                        recyclerView3.scrollToPosition(0);
                    }
                }
            } else {
                CatalogSecondTitleAdapter catalogSecondTitleAdapter2 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(catalogSecondTitleAdapter2);
                int position2 = catalogSecondTitleAdapter2.selectedPosition;
                com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter2 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(childCatalogAdapter2);
                // The current first-level catalog has sub-catalogs, and the selection moves within
                // them unless the last one is already selected.
                if (position2 < childCatalogAdapter2.getData().size() - 1) {
                    CatalogSecondTitleAdapter catalogSecondTitleAdapter3 = this.subCategoryAdapter;
                    Intrinsics.checkNotNull(catalogSecondTitleAdapter3);
                    CatalogSecondTitleAdapter catalogSecondTitleAdapter4 = this.subCategoryAdapter;
                    Intrinsics.checkNotNull(catalogSecondTitleAdapter4);
                    catalogSecondTitleAdapter3.selectedPosition = catalogSecondTitleAdapter4.selectedPosition + 1;
                    catalogSecondTitleAdapter3.notifyDataSetChanged();
                    FragmentShoppingBinding fragmentShoppingBinding3 = (FragmentShoppingBinding) this.binding;
                    if (!(fragmentShoppingBinding3 == null || (recyclerView2 = fragmentShoppingBinding3.sideRecyclerView) == null)) {
                        CatalogSecondTitleAdapter catalogSecondTitleAdapter5 = this.subCategoryAdapter;
                        Intrinsics.checkNotNull(catalogSecondTitleAdapter5);
                        // This scrolls one past the new selection. For example, if the selection
                        // goes from 2 to 3, scrollToPosition(4) is requested.
                        recyclerView2.scrollToPosition(catalogSecondTitleAdapter5.selectedPosition + 1);
                    }
                } else {
                    // The last sub-catalog was selected, so the first level advances and the
                    // second-level list is rebuilt, as in the branch with no sub-catalogs.
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter7 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter7);
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter8 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter8);
                    catalogFirstTitleAdapter7.selectedPosition = catalogFirstTitleAdapter8.selectedPosition + 1;
                    catalogFirstTitleAdapter7.notifyDataSetChanged();
                    FragmentShoppingBinding fragmentShoppingBinding4 = (FragmentShoppingBinding) this.binding;
                    View view3 = fragmentShoppingBinding4 != null ? fragmentShoppingBinding4.emptyLayout : null;
                    if (view3 != null) {
                        List<MallCatalogBean> parent4 = categoryAdapter.getData();
                        CatalogFirstTitleAdapter catalogFirstTitleAdapter9 = this.categoryAdapter;
                        Intrinsics.checkNotNull(catalogFirstTitleAdapter9);
                        view3.setVisibility(!com.blankj.utilcode.util.CollectionUtils.isEmpty(parent4.get(catalogFirstTitleAdapter9.selectedPosition).getCatalogs()) ? 0 : 8);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter3 = this.subCategoryAdapter;
                    if (childCatalogAdapter3 != null) {
                        com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter4 = this.categoryAdapter;
                        Intrinsics.checkNotNull(categoryAdapter4);
                        List<MallCatalogBean> parent5 = categoryAdapter4.getData();
                        CatalogFirstTitleAdapter catalogFirstTitleAdapter10 = this.categoryAdapter;
                        Intrinsics.checkNotNull(catalogFirstTitleAdapter10);
                        childCatalogAdapter3.setList(parent5.get(catalogFirstTitleAdapter10.selectedPosition).getCatalogs());
                    }
                    CatalogSecondTitleAdapter catalogSecondTitleAdapter6 = this.subCategoryAdapter;
                    Intrinsics.checkNotNull(catalogSecondTitleAdapter6);
                    catalogSecondTitleAdapter6.selectedPosition = 0;
                    catalogSecondTitleAdapter6.notifyDataSetChanged();
                    FragmentShoppingBinding fragmentShoppingBinding5 = (FragmentShoppingBinding) this.binding;
                    if (!(fragmentShoppingBinding5 == null || (recyclerView3 = fragmentShoppingBinding5.sideRecyclerView) == null)) {
                        recyclerView3.scrollToPosition(0);
                    }
                }
            }
        }
        if (!isLoadMore) {
            // Remove any "next category" footer before showing a fresh list.
            HomeShoppingGoodsAdapter adapter = getGoodsAdapter();
            if (adapter.hasFooterLayout()) {
                LinearLayout footerLayout = adapter.getFooterLayout();
                if (footerLayout == null) {
                    // An uninitialized footer layout is reported with Kotlin's
                    // uninitialized-property exception. The throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mFooterLayout");
                    throw null;
                }
                footerLayout.removeAllViews();
                // The footer's position is read after its children are cleared, and the removal is
                // signalled so RecyclerView drops that row. A position of -1 means there is
                // nothing to notify.
                int footerPosition = adapter.getFooterViewPosition();
                if (footerPosition != -1) {
                    adapter.notifyItemRemoved(footerPosition);
                }
            }
        }
        // This stays null unless a branch below finds a non-empty next title. The footer code at
        // the end is reached only in that case.
        String loadNextCategoryTitle = null;
        if (isLoadMore) {
            // On load-more the page is appended to the existing rows, never replacing them.
            getGoodsAdapter().addData(list);
            int size = list.size();
            Object goodsListViewModel = this.viewModel;
            Intrinsics.checkNotNull(goodsListViewModel);
            // A full page means more may follow. For example, with pageSize 20, a page of 20 keeps
            // load-more open and a page of 12 ends this catalog. checkNotNull throws if viewModel
            // is null.
            if (size >= ((GoodsListViewModel) goodsListViewModel).pageSize) {
                FragmentShoppingBinding fragmentShoppingBinding6 = (FragmentShoppingBinding) this.binding;
                if (!(fragmentShoppingBinding6 == null || (smartRefreshLayout7 = fragmentShoppingBinding6.refreshLayout) == null)) {
                    smartRefreshLayout7.finishLoadMore();
                }
                // loadMoreComplete leaves the adapter's load-more enabled for the next page, and
                // isLoading false records that this catalog is not exhausted.
                getGoodsAdapter().getLoadMoreModule().loadMoreComplete();
                this.isLoading = false;
                return;
            }
            FragmentShoppingBinding fragmentShoppingBinding7 = (FragmentShoppingBinding) this.binding;
            if (!(fragmentShoppingBinding7 == null || (smartRefreshLayout6 = fragmentShoppingBinding7.refreshLayout) == null)) {
                smartRefreshLayout6.finishLoadMore();
            }
            // Short page: loadMoreEnd with true ends the adapter's load-more for this catalog.
            getGoodsAdapter().getLoadMoreModule().loadMoreEnd(true);
            // Besides returning the following title, this call stores that catalog's id in
            // nextCategoryId.
            String loadNextCategoryTitle2 = loadNextCategoryTitle();
            // Returns without a footer when getGoodsAdapter().hasFooterLayout() holds or no following title
            // exists; TextUtils.isEmpty treats null and "" alike. isLoading is still set, because
            // this category has no more pages.
            if (getGoodsAdapter().hasFooterLayout() || TextUtils.isEmpty(loadNextCategoryTitle2)) {
                this.isLoading = true;
                return;
            }
            loadNextCategoryTitle = loadNextCategoryTitle2;
        } else {
            // A fresh load with no goods clears the rows and shows a custom empty view. It still
            // falls through to the page-size check, so with a positive pageSize an empty catalog
            // also offers the next one.
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                getGoodsAdapter().getData().clear();
                getGoodsAdapter().notifyDataSetChanged();
                com.chad.library.adapter.base.BaseQuickAdapter emptyAdapter = getGoodsAdapter();
                Context context = getContext();
                // A new empty view is inflated on each call, and its image and text are set before
                // it is attached.
                View emptyView = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
                ((ImageView) emptyView.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_shopping_empty);
                ((TextView) emptyView.findViewById(R.id.tv_content)).setText("该分类暂时没有商品~");
                emptyAdapter.setEmptyView(emptyView);
            } else {
                // The empty view is removed before the new rows are set, so it cannot stay over a
                // non-empty list.
                getGoodsAdapter().removeEmptyView();
                getGoodsAdapter().setList(list);
                FragmentShoppingBinding fragmentShoppingBinding8 = (FragmentShoppingBinding) this.binding;
                if (!(fragmentShoppingBinding8 == null || (recyclerView = fragmentShoppingBinding8.recyclerView) == null)) {
                    // The list was replaced, so the view goes back to the top instead of keeping
                    // the old scroll offset.
                    recyclerView.scrollToPosition(0);
                }
            }
            int size2 = list.size();
            GoodsListViewModel goodsListViewModel2 = (GoodsListViewModel) this.viewModel;
            Integer num = null;
            if (goodsListViewModel2 != null) {
                num = Integer.valueOf(goodsListViewModel2.pageSize);
            }
            Intrinsics.checkNotNull(num);
            // Same full-page rule as in the load-more branch. checkNotNull throws if viewModel was
            // null.
            if (size2 >= num.intValue()) {
                getGoodsAdapter().getLoadMoreModule().loadMoreComplete();
                FragmentShoppingBinding fragmentShoppingBinding9 = (FragmentShoppingBinding) this.binding;
                // All three exits set isLoading to false. They differ only in whether
                // finishLoadMore can be called on an existing refresh layout.
                if (fragmentShoppingBinding9 == null) {
                    this.isLoading = false;
                    return;
                } else if (fragmentShoppingBinding9 == null || (smartRefreshLayout = fragmentShoppingBinding9.refreshLayout) == null) {
                    this.isLoading = false;
                    return;
                } else {
                    smartRefreshLayout.finishLoadMore();
                    this.isLoading = false;
                    return;
                }
            } else {
                // Short first page: the adapter's load-more is ended and the pull-up is finished
                // before the next catalog is looked up.
                getGoodsAdapter().getLoadMoreModule().loadMoreEnd(true);
                FragmentShoppingBinding fragmentShoppingBinding10 = (FragmentShoppingBinding) this.binding;
                if (!(fragmentShoppingBinding10 == null || (smartRefreshLayout3 = fragmentShoppingBinding10.refreshLayout) == null)) {
                    smartRefreshLayout3.finishLoadMore();
                }
                // Also updates nextCategoryId, which a later onGoodsLoaded with isNewCategory
                // copies into categoryId.
                String loadNextCategoryTitle3 = loadNextCategoryTitle();
                // Same early exit as in the load-more branch: there is no footer when one is
                // already present or when no following catalog exists.
                if (getGoodsAdapter().hasFooterLayout() || TextUtils.isEmpty(loadNextCategoryTitle3)) {
                    this.isLoading = true;
                    return;
                }
                loadNextCategoryTitle = loadNextCategoryTitle3;
            }
        }
        ((TextView) getFooterView().findViewById(R.id.footer_tv)).setText(Intrinsics.stringPlus("上拉继续浏览 ", loadNextCategoryTitle));
        // The footer's text, set just above, is the fixed prefix followed by the next title; for a
        // title "Shoes" it reads "上拉继续浏览 Shoes". The hasFooterLayout checks earlier keep this view
        // from being added twice.
        HomeShoppingGoodsAdapter goodsAdapter = getGoodsAdapter();
        View footerView2 = getFooterView();
        Intrinsics.checkNotNullExpressionValue(footerView2, "footerView");
        goodsAdapter.addFooterView(footerView2);
        // true marks the current catalog as exhausted while the footer offers the next one.
        this.isLoading = true;
    }

    /**
     * Returns the title of the catalog that follows the current selection and stores its id
     * in {@link #nextCategoryId}; returns an empty string and clears the id when there is none.
     */
    public final String loadNextCategoryTitle() {
        // Example with catalogs [A(a1, a2), B(no sub-catalogs), C(c1)]. At A/a1 it returns a2's
        // title and stores a2's id. At A/a2 it returns "B" and stores B's id. At B it returns "C"
        // and stores c1's id. At C/c1 it returns "" and stores "".
        List<MallCatalogChildBean> catalogs2;
        // This stays "" unless a following first-level catalog is found. A null getTitle result is
        // returned as null, and callers test the result with TextUtils.isEmpty.
        String title = "";
        com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter = this.categoryAdapter;
        Intrinsics.checkNotNull(categoryAdapter);
        List<MallCatalogBean> parent = categoryAdapter.getData();
        CatalogFirstTitleAdapter catalogFirstTitleAdapter = this.categoryAdapter;
        Intrinsics.checkNotNull(catalogFirstTitleAdapter);
        // If the selected first-level catalog has no sub-catalogs, only the next first-level
        // catalog can follow.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(parent.get(catalogFirstTitleAdapter.selectedPosition).getCatalogs())) {
            CatalogFirstTitleAdapter catalogFirstTitleAdapter2 = this.categoryAdapter;
            Intrinsics.checkNotNull(catalogFirstTitleAdapter2);
            int position = catalogFirstTitleAdapter2.selectedPosition;
            com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter2 = this.categoryAdapter;
            Intrinsics.checkNotNull(categoryAdapter2);
            // The bound check guarantees that selectedPosition + 1 is a valid index into the
            // first-level data.
            if (position < categoryAdapter2.getData().size() - 1) {
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter3 = this.categoryAdapter;
                Intrinsics.checkNotNull(categoryAdapter3);
                List<MallCatalogBean> parent2 = categoryAdapter3.getData();
                CatalogFirstTitleAdapter catalogFirstTitleAdapter3 = this.categoryAdapter;
                Intrinsics.checkNotNull(catalogFirstTitleAdapter3);
                title = parent2.get(catalogFirstTitleAdapter3.selectedPosition + 1).getTitle();
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter4 = this.categoryAdapter;
                Intrinsics.checkNotNull(categoryAdapter4);
                List<MallCatalogBean> parent3 = categoryAdapter4.getData();
                CatalogFirstTitleAdapter catalogFirstTitleAdapter4 = this.categoryAdapter;
                Intrinsics.checkNotNull(catalogFirstTitleAdapter4);
                // Moving into a catalog that has sub-catalogs targets its first sub-catalog, whose
                // id is stored at the end of the method.
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(parent3.get(catalogFirstTitleAdapter4.selectedPosition + 1).getCatalogs())) {
                    com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter5 = this.categoryAdapter;
                    Intrinsics.checkNotNull(categoryAdapter5);
                    List<MallCatalogBean> parent4 = categoryAdapter5.getData();
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter5 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter5);
                    catalogs2 = parent4.get(catalogFirstTitleAdapter5.selectedPosition + 1).getCatalogs();
                } else {
                    com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter6 = this.categoryAdapter;
                    Intrinsics.checkNotNull(categoryAdapter6);
                    List<MallCatalogBean> parent5 = categoryAdapter6.getData();
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter6 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter6);
                    // Moving into a catalog with no sub-catalogs targets that catalog's own id.
                    this.nextCategoryId = parent5.get(catalogFirstTitleAdapter6.selectedPosition + 1).getId();
                    return title;
                }
            } else {
                // The last first-level catalog with no sub-catalogs leaves nothing to offer, so
                // the id is cleared to match the empty title.
                this.nextCategoryId = "";
                return "";
            }
        } else {
            CatalogSecondTitleAdapter catalogSecondTitleAdapter = this.subCategoryAdapter;
            Intrinsics.checkNotNull(catalogSecondTitleAdapter);
            int position2 = catalogSecondTitleAdapter.selectedPosition;
            com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter = this.subCategoryAdapter;
            Intrinsics.checkNotNull(childCatalogAdapter);
            // The next sub-catalog within the same first-level catalog comes first. Its title and
            // id are returned and stored directly.
            if (position2 < childCatalogAdapter.getData().size() - 1) {
                com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter2 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(childCatalogAdapter2);
                List<MallCatalogChildBean> subCatalogs = childCatalogAdapter2.getData();
                CatalogSecondTitleAdapter catalogSecondTitleAdapter2 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(catalogSecondTitleAdapter2);
                String title2 = subCatalogs.get(catalogSecondTitleAdapter2.selectedPosition + 1).getTitle();
                com.chad.library.adapter.base.BaseQuickAdapter childCatalogAdapter3 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(childCatalogAdapter3);
                List<MallCatalogChildBean> subCatalogs2 = childCatalogAdapter3.getData();
                CatalogSecondTitleAdapter catalogSecondTitleAdapter3 = this.subCategoryAdapter;
                Intrinsics.checkNotNull(catalogSecondTitleAdapter3);
                this.nextCategoryId = subCatalogs2.get(catalogSecondTitleAdapter3.selectedPosition + 1).getId();
                return title2;
            }
            // The last sub-catalog was selected, so the lookup moves to the next first-level
            // catalog with the same rules as the branch above.
            CatalogFirstTitleAdapter catalogFirstTitleAdapter7 = this.categoryAdapter;
            Intrinsics.checkNotNull(catalogFirstTitleAdapter7);
            int position3 = catalogFirstTitleAdapter7.selectedPosition;
            com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter7 = this.categoryAdapter;
            Intrinsics.checkNotNull(categoryAdapter7);
            if (position3 < categoryAdapter7.getData().size() - 1) {
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter8 = this.categoryAdapter;
                Intrinsics.checkNotNull(categoryAdapter8);
                List<MallCatalogBean> parent6 = categoryAdapter8.getData();
                CatalogFirstTitleAdapter catalogFirstTitleAdapter8 = this.categoryAdapter;
                Intrinsics.checkNotNull(catalogFirstTitleAdapter8);
                title = parent6.get(catalogFirstTitleAdapter8.selectedPosition + 1).getTitle();
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter9 = this.categoryAdapter;
                Intrinsics.checkNotNull(categoryAdapter9);
                List<MallCatalogBean> parent7 = categoryAdapter9.getData();
                CatalogFirstTitleAdapter catalogFirstTitleAdapter9 = this.categoryAdapter;
                Intrinsics.checkNotNull(catalogFirstTitleAdapter9);
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(parent7.get(catalogFirstTitleAdapter9.selectedPosition + 1).getCatalogs())) {
                    com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter10 = this.categoryAdapter;
                    Intrinsics.checkNotNull(categoryAdapter10);
                    List<MallCatalogBean> parent8 = categoryAdapter10.getData();
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter10 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter10);
                    catalogs2 = parent8.get(catalogFirstTitleAdapter10.selectedPosition + 1).getCatalogs();
                } else {
                    com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter11 = this.categoryAdapter;
                    Intrinsics.checkNotNull(categoryAdapter11);
                    List<MallCatalogBean> parent9 = categoryAdapter11.getData();
                    CatalogFirstTitleAdapter catalogFirstTitleAdapter11 = this.categoryAdapter;
                    Intrinsics.checkNotNull(catalogFirstTitleAdapter11);
                    this.nextCategoryId = parent9.get(catalogFirstTitleAdapter11.selectedPosition + 1).getId();
                    return title;
                }
            } else {
                // Both levels are at their ends, so the id is cleared and "" is returned.
                this.nextCategoryId = "";
                return "";
            }
        }
        // Both branches that set catalogs2 reach this line. The list is non-empty there, so index
        // 0 exists.
        this.nextCategoryId = catalogs2.get(0).getId();
        return title;
    }
}
