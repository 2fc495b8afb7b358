/*
 * Handles taps on second-level catalog rows in MallFragment. A tap on the row that is already
 * selected does nothing. Any other tap marks that row as selected, sets the owner's category id
 * from the clicked item, reloads the goods list for that id, and scrolls the tapped row towards
 * the centre of the side list.
 */
package app.bidding.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CatalogSecondTitleAdapter;
import app.ui.binding.RefreshRecyclerBinding2;

import com.kt.goodies.bean.MallCatalogChildBean;
import com.kt.goodies.widget.CenterLayoutManager;

public final class ChildCatalogClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MallFragment owner;

    public ChildCatalogClickListener(MallFragment mallFragment) {
        this.owner = mallFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        boolean alreadySelected;
        CatalogSecondTitleAdapter catalogSecondTitleAdapter = this.owner.subCategoryAdapter;
        // A missing adapter counts as "not selected", so the tap is still handled. Only a non-null
        // adapter whose selectedPosition equals the tapped position stops the reload.
        if (catalogSecondTitleAdapter == null || catalogSecondTitleAdapter.selectedPosition != position) {
            alreadySelected = false;
        } else {
            alreadySelected = true;
        }
        if (!alreadySelected) {
            if (catalogSecondTitleAdapter != null) {
                catalogSecondTitleAdapter.selectedPosition = position;
                // All rows are rebound, so the old highlight is cleared and the new one is drawn
                // in the same pass.
                catalogSecondTitleAdapter.notifyDataSetChanged();
            }
            com.chad.library.adapter.base.BaseQuickAdapter subAdapter = this.owner.subCategoryAdapter;
            // The category id comes from the clicked position in subCategoryAdapter.getData().
            this.owner.setCategoryId(((MallCatalogChildBean) subAdapter.getData().get(position)).getId());
            GoodsListViewModel goodsListViewModel = (GoodsListViewModel) this.owner.viewModel;
            if (goodsListViewModel != null) {
                // The id is read back from the owner after setCategoryId, so the request uses the
                // value just stored.
                goodsListViewModel.loadGoodsList(this.owner.categoryId, false, false);
            }
            CenterLayoutManager centerLayoutManager = (CenterLayoutManager) this.owner.centerLayoutManager.getValue();
            RefreshRecyclerBinding2 binding = (RefreshRecyclerBinding2) this.owner.binding;
            // When the binding is gone, a null RecyclerView is passed on.
            centerLayoutManager.smoothScrollToPosition(binding == null ? null : binding.sideRecyclerView, new RecyclerView.State(), position);
        }
    }
}
