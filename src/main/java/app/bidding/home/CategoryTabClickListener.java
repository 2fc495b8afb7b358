package app.bidding.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.model.CategoryKey;
import app.ui.binding.TabBannerBinding;

/**
 * A tap on a secondary tab selects it and tells the list of the current page which catalog (pages
 * 0 and 1) or which status "0"/"1"/"2" (page 2) to show.
 */
public final class CategoryTabClickListener implements View.OnClickListener {
    public final BiddingHomeFragment fragment;
    public final int index;

    public CategoryTabClickListener(BiddingHomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.indicatorList.handlePageSelected(index);
        ViewPager pager = fragment.binding == null ? null : ((TabBannerBinding) fragment.binding).viewPager;
        int page = pager == null ? 0 : pager.getCurrentItem();
        String categoryId = page == 2 ? String.valueOf(index) : fragment.catalogs.get(index).getId();
        org.greenrobot.eventbus.EventBus.getDefault().post(new CategoryKey(page, categoryId));
    }
}
