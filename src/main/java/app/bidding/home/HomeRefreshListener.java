package app.bidding.home;

import androidx.annotation.NonNull;

import app.model.ProductIdHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Pull-to-refresh on home: reloads the home data, discounts, time and cart count, and asks the
 * page of the selected catalog tab to reload (it answers when done, which ends the refresh).
 */
public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeFragment homeFragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        HomeFragment fragment = this.homeFragment;
        HomeViewModel2 viewModel = (HomeViewModel2) fragment.viewModel;
        if (viewModel != null) {
            viewModel.loadAppHome();
            viewModel.loadDiscountList();
            viewModel.loadSystemTime();
            viewModel.loadCarCount();
        }
        app.ui.binding.FragmentHomeBinding binding = (app.ui.binding.FragmentHomeBinding) fragment.binding;
        int index = binding == null || binding.viewPager == null ? 0 : binding.viewPager.getCurrentItem();
        if (index < fragment.mainCatalogs.size()) {
            EventBus.getDefault().post(new ProductIdHolder(fragment.mainCatalogs.get(index).getId()));
        }
    }
}
