/*
 * The home screen, built as a lazily loaded fragment. initData attaches three observers to
 * HomeViewModel2 LiveData: home data, goods list and server time. initViewHook sets up the
 * horizontal category list with the subsidy adapter and its item clicks, the refresh-all button
 * and pull-to-refresh. EventBus handlers reload the cart count after add-to-cart and login events.
 * A RefreshFinishEvent stops the pull-to-refresh animation.
 */
package app.bidding.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.core.DensityUtils;
import app.model.AddCarSuccessEvent;
import app.model.RangeHolder;
import app.model.RefreshFinishEvent;
import app.recycler.decor.LinearDividerDecoration;
import app.shop.adapter.HomeSubsidyAdapter;
import app.ui.binding.FragmentHomeBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.HomeMainCatalogBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeFragment extends BaseLazyFragment {
    public static final int INITIAL_TAB;
    /**
     * The adapter is built by AdapterFactory on the first getAdapter call, and the same instance
     * is returned after that.
     */
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * TitleNavigatorAdapter reads this list for its tab count and titles, so the tabs follow
     * whatever list this field holds.
     */
    public List<HomeMainCatalogBean> mainCatalogs = new ArrayList<>();

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        // Each observer is tied to this fragment's lifecycle, so it only gets updates while the
        // fragment is active and is removed when it is destroyed. A null view model or LiveData
        // silently skips that observer.
        HomeViewModel2 homeViewModel = (HomeViewModel2) this.viewModel;
        if (homeViewModel != null) {
            LiveData homeData = homeViewModel.homeData;
            if (homeData != null) {
                homeData.observe(this, new HomeDataObserver(this));
            }
        }
        HomeViewModel2 homeViewModel2 = (HomeViewModel2) this.viewModel;
        if (homeViewModel2 != null) {
            LiveData goodsList = homeViewModel2.goodsList;
            if (goodsList != null) {
                goodsList.observe(this, new GoodsListObserver(this));
            }
        }
        HomeViewModel2 homeViewModel3 = (HomeViewModel2) this.viewModel;
        if (homeViewModel3 != null) {
            LiveData countDownTimer = homeViewModel3.serverTime;
            if (countDownTimer != null) {
                countDownTimer.observe(this, new CountdownObserver(this));
            }
        }
    }

    @Override
    public void initViewHook() {
        // The 12 dp gap is turned into pixels for the current screen density.
        LinearDividerDecoration linearDividerDecoration = new LinearDividerDecoration(DensityUtils.dp2px(12.0f), 0);
        linearDividerDecoration.setOrientation(0);
        linearDividerDecoration.skipLast = false;
        linearDividerDecoration.includeFirst = true;
        FragmentHomeBinding binding = (FragmentHomeBinding) this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.categoryRecyclerView;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(linearDividerDecoration);
            }
        }
        FragmentHomeBinding binding2 = (FragmentHomeBinding) this.binding;
        RecyclerView recyclerView2 = null;
        RecyclerView recyclerView3 = binding2 == null ? null : binding2.categoryRecyclerView;
        if (recyclerView3 != null) {
            // 0 is LinearLayoutManager's horizontal orientation, and false keeps the items in
            // normal, non-reversed order.
            recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        FragmentHomeBinding binding3 = (FragmentHomeBinding) this.binding;
        if (binding3 != null) {
            recyclerView2 = binding3.categoryRecyclerView;
        }
        if (recyclerView2 != null) {
            // This call creates the lazy adapter if it does not exist yet.
            recyclerView2.setAdapter(getAdapter());
        }
        // The click listener is set on the adapter even when there is no binding, because the
        // adapter lives apart from the view.
        getAdapter().setOnItemClickListener(new MallGoodsClickListener(this));
        FragmentHomeBinding binding4 = (FragmentHomeBinding) this.binding;
        if (binding4 != null) {
            View view = binding4.refreshAllView;
            if (view != null) {
                view.setOnClickListener(new RefreshAllClickListener(this));
            }
        }
        FragmentHomeBinding binding5 = (FragmentHomeBinding) this.binding;
        if (binding5 != null) {
            SmartRefreshLayout smartRefreshLayout = binding5.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * MAIN delivery runs this handler on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void addCarSuccessEvent(AddCarSuccessEvent event) {
        HomeViewModel2 homeViewModel = (HomeViewModel2) this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.loadCarCount();
        }
    }

    @Override
    public FragmentViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same HomeViewModel2 is returned for as
        // long as the fragment's ViewModel store lives.
        ViewModel model = new ViewModelProvider(this).get(HomeViewModel2.class);
        return (HomeViewModel2) model;
    }

    public final HomeSubsidyAdapter getAdapter() {
        return (HomeSubsidyAdapter) this.adapterLazy.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        HomeViewModel2 homeViewModel = (HomeViewModel2) this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.loadCarCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshFinish(RefreshFinishEvent event) {
        FragmentHomeBinding binding = (FragmentHomeBinding) this.binding;
        if (binding != null) {
            SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
            if (smartRefreshLayout != null) {
                // true ends the pull-to-refresh animation as a success.
                smartRefreshLayout.finishRefresh(true);
            }
        }
    }
}
