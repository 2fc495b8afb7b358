/*
 * Handles taps on top-level catalog rows in MallFragment. A tap on the row that is already
 * selected does nothing. Any other tap selects it, resets the second-level selection to the first
 * row, and fills the second level with that catalog's children from the list given at
 * construction. It then scrolls the side list to the top and loads goods. A catalog with no
 * children hides the emptyLayout view and loads goods for the parent's own id. Otherwise
 * emptyLayout is shown and goods load for the first child's id.
 */
package app.bidding.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CatalogFirstTitleAdapter;
import app.shop.adapter.CatalogSecondTitleAdapter;
import app.ui.binding.RefreshRecyclerBinding2;

import com.kt.goodies.bean.MallCatalogBean;
import com.kt.goodies.bean.MallCatalogChildBean;

import java.util.List;

public final class ParentCatalogClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MallFragment owner;
    public final List list;

    public ParentCatalogClickListener(MallFragment mallFragment, List list2) {
        this.owner = mallFragment;
        this.list = list2;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        boolean alreadySelected;
        CatalogFirstTitleAdapter catalogFirstTitleAdapter = this.owner.categoryAdapter;
        // A missing top-level adapter counts as "not selected", so the tap is still handled.
        if (catalogFirstTitleAdapter == null || catalogFirstTitleAdapter.selectedPosition != position) {
            alreadySelected = false;
        } else {
            alreadySelected = true;
        }
        if (!alreadySelected) {
            if (catalogFirstTitleAdapter != null) {
                catalogFirstTitleAdapter.selectedPosition = position;
                catalogFirstTitleAdapter.notifyDataSetChanged();
            }
            CatalogSecondTitleAdapter catalogSecondTitleAdapter = this.owner.subCategoryAdapter;
            if (catalogSecondTitleAdapter != null) {
                // Resetting to 0 matches the first child whose id is loaded below, so the
                // highlighted row and the shown goods agree.
                catalogSecondTitleAdapter.selectedPosition = 0;
                catalogSecondTitleAdapter.notifyDataSetChanged();
            }
            com.chad.library.adapter.base.BaseQuickAdapter subAdapter = this.owner.subCategoryAdapter;
            if (subAdapter != null) {
                // The children come from this.list, but later steps read the same position from
                // categoryAdapter.getData(). Both lists must stay in the same order.
                subAdapter.setList(((MallCatalogBean) this.list.get(position)).getCatalogs());
            }
            RefreshRecyclerBinding2 binding = (RefreshRecyclerBinding2) this.owner.binding;
            if (binding != null) {
                RecyclerView sideRecyclerView = binding.sideRecyclerView;
                if (sideRecyclerView != null) {
                    // Scrolling to the top brings the newly selected first child into view after
                    // the list is replaced.
                    sideRecyclerView.scrollToPosition(0);
                }
            }
            com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter = this.owner.categoryAdapter;
            View subCategoryView = null;
            // The second-level row is only shown when the catalog has children
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(((MallCatalogBean) categoryAdapter.getData().get(position)).getCatalogs())) {
                RefreshRecyclerBinding2 binding2 = (RefreshRecyclerBinding2) this.owner.binding;
                if (binding2 != null) {
                    subCategoryView = binding2.emptyLayout;
                }
                if (subCategoryView != null) {
                    // 8 is View.GONE, so the hidden view also takes up no layout space.
                    subCategoryView.setVisibility(8);
                }
                com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter2 = this.owner.categoryAdapter;
                this.owner.setCategoryId(((MallCatalogBean) categoryAdapter2.getData().get(position)).getId());
                GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.owner.viewModel;
                if (goodsListViewModel != null) {
                    goodsListViewModel.loadGoodsList(this.owner.categoryId, false, false);
                    // The branch returns whether or not the view model exists, so the child-id
                    // path below never runs for a catalog without children.
                    return;
                }
                return;
            }
            RefreshRecyclerBinding2 binding3 = (RefreshRecyclerBinding2) this.owner.binding;
            if (binding3 != null) {
                subCategoryView = binding3.emptyLayout;
            }
            if (subCategoryView != null) {
                // 0 is View.VISIBLE.
                subCategoryView.setVisibility(0);
            }
            com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter3 = this.owner.categoryAdapter;
            // Element 0 exists here because the empty check above failed. For example, a catalog
            // with children [A, B] sets the category id to A's id, matching the selection reset to
            // 0.
            this.owner.setCategoryId(((MallCatalogChildBean) ((MallCatalogBean) categoryAdapter3.getData().get(position)).getCatalogs().get(0)).getId());
            GoodsListViewModel goodsListViewModel2 = (GoodsListViewModel) this.owner.viewModel;
            if (goodsListViewModel2 != null) {
                goodsListViewModel2.loadGoodsList(this.owner.categoryId, false, false);
            }
        }
    }
}
