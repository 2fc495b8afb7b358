/*
 * Builds the bidding home screen: a three-page ViewPager under a top tab indicator, a scrollable
 * secondary title row, a top image banner and a vertical bottom host banner. initViewHook creates
 * the page fragments and wires the indicators, the pager, the divider tap and the app bar
 * listener. HomeViewModel is created with this fragment as its callback and answers through
 * onBiddingHomeLoaded, onHostListLoaded, onShotCountLoaded and onError. onBiddingHomeLoaded
 * rebuilds the shared catalog and title lists, then refreshes the secondary navigator. EventBus
 * handlers reload the point account or the shot count, and the shot count drives the tab badge
 * text.
 */
package app.bidding.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingHomeBean;
import com.kt.goodies.bean.BiddingHomeCatalogBean;
import com.kt.goodies.bean.HostListBean;
import com.sdk.mobile.manager.login.NoDoubleClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.base.BaseLazyFragment;
import app.base.FragmentTabPagerAdapter;
import app.base.FragmentViewModel;
import app.binding.util.AppUtils;
import app.core.DensityUtils;
import app.model.NotifyPointEvent;
import app.model.NotifyShotCountEvent;
import app.model.PointUpdateEvent;
import app.model.RangeHolder;
import app.shop.adapter.HostListBannerAdapter;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.TabBannerBinding;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BiddingHomeFragment extends BaseLazyFragment implements HomeViewModel.HomeCallback {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * 一级tab标题
     */
    public final List<String> tabTitles = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"全部捡漏", "极速捡漏", "我的捡漏"});

    /**
     * 一级tab对应的界面
     */
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * 二级tab的指示器容器
     */
    public final FragmentContainerHelper indicatorList = new FragmentContainerHelper();

    /**
     * 二级标签过滤标题
     */
    public final List<String> filterTitles = new ArrayList<>();

    /**
     * 二级tab标题：状态标题
     */
    public final List<String> statusTitles = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"全部", "进行中", "捡漏成功"});

    /**
     * 二级tab标题：分类标题
     */
    public final List<String> catalogTitles = new ArrayList<>();

    /**
     * tab红点
     */
    public TextView badgeView;

    /**
     * 二级tab对应的navigator
     */
    public CommonNavigator titleNavigator;

    /**
     * 二级tab标题列对应的详细数据
     */
    public final List<BiddingHomeCatalogBean> catalogs = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding;
    }

    @Override
    public FragmentViewModel createViewModel() {
        // The view model receives this fragment as its HomeCallback, so load results come back
        // through the on...Loaded and onError methods below.
        return new HomeViewModel(this);
    }

    @Override
    public void initViewHook() {
        // The order of adds must match tabTitles: index 0 is the all page, 1 the fast page, 2 the
        // personal page. typeTag carries the same index, and onError relies on index 2 being the
        // personal page.
        Fragment allFragment = new BiddingGoodsFragment();
        allFragment.setArguments(BundleKt.bundleOf(new Pair<>(
                "typeTag", 0
        )));
        fragments.add(allFragment);
        Fragment fastFragment = new BiddingGoodsFragment();
        fastFragment.setArguments(BundleKt.bundleOf(new Pair<>(
                "typeTag", 1
        )));
        fragments.add(fastFragment);
        Fragment myFragment = new BiddingMyGoodsFragment();
        myFragment.setArguments(BundleKt.bundleOf(new Pair<>(
                "typeTag", 2
        )));
        fragments.add(myFragment);
        // binding may be null, so every view lookup in this class is null-checked before use.
        ViewPager pager = binding == null ? null : ((TabBannerBinding) binding).viewPager;
        if (pager != null) {
            pager.setAdapter(new FragmentTabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        }
        final CommonNavigator tabNavigator = new CommonNavigator(getActivity());
        tabNavigator.setAdjustMode(true);
        // Adjust mode spreads the three top tabs across the full width. BadgeTabAdapter is given
        // this fragment, whose public fields it can read.
        tabNavigator.setAdapter(new BadgeTabAdapter(this));
        MagicIndicator tabIndicator = binding == null ? null : ((TabBannerBinding) binding).tabIndicator;
        if (tabIndicator != null) {
            tabIndicator.setNavigator(tabNavigator);
        }
        MagicIndicator tabIndicator1 = binding == null ? null : ((TabBannerBinding) binding).tabIndicator;
        ViewPager viewPager = binding == null ? null : ((TabBannerBinding) binding).viewPager;
        // Keeps the top indicator's selection following the pager as pages change.
        ViewPagerHelper.bind(tabIndicator1, viewPager);
        ViewPager viewPager1 = binding == null ? null : ((TabBannerBinding) binding).viewPager;
        if (viewPager1 != null) {
            viewPager1.addOnPageChangeListener(new TabPageChangeListener(this));
        }
        // Secondary title row: 12 dp padding on each side, and a scroll pivot of 0.35 scrolls the
        // selected title toward 35% of the row's width.
        titleNavigator = new CommonNavigator(getActivity());
        titleNavigator.setLeftPadding(UIUtil.dip2px(getContext(), 12));
        titleNavigator.setRightPadding(UIUtil.dip2px(getContext(), 12));
        titleNavigator.setScrollPivotX(0.35f);
        titleNavigator.setAdapter(new TabAdapter(this));
        MagicIndicator secondaryIndicator = binding == null ? null : ((TabBannerBinding) binding).secondTabIndicator;
        if (secondaryIndicator != null) {
            secondaryIndicator.setNavigator(titleNavigator);
        }
        // The secondary indicator is driven through FragmentContainerHelper rather than a
        // ViewPager, so its selection changes only through indicatorList.
        indicatorList.attachMagicIndicator(binding == null ? null : ((TabBannerBinding) binding).secondTabIndicator);


        View divider = binding == null ? null : ((TabBannerBinding) binding).divider;
        if (divider != null) {
            // A divider tap shows loading and re-runs all four loads: home data, point account,
            // host list and shot count.
            divider.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (viewModel != null) {
                        viewModel.showLoading();
                    }
                    if (viewModel != null) {
                        ((HomeViewModel) viewModel).loadBiddingHome();
                    }
                    if (viewModel != null) {
                        ((HomeViewModel) viewModel).loadPointAccount();
                    }
                    if (viewModel != null) {
                        ((HomeViewModel) viewModel).loadHostList();
                    }
                    if (viewModel != null) {
                        ((HomeViewModel) viewModel).loadShotCount();
                    }
                }
            });
        }


        // Worked example: on a 2000 px tall screen, 2000 × 0.936 = 1872, × 0.3190883 ≈ 597.3, plus
        // 60 dp (180 px at density 3) gives about 777.3 px.
        double distanceToTop = (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.936) * 0.3190883190883191 + DensityUtils.dp2px(60.0f);
        AppBarLayout appBar = binding == null ? null : ((TabBannerBinding) binding).appBar;
        if (appBar != null) {
            // The listener gets the threshold computed above and this fragment, and reacts to the
            // app bar's scroll offset.
            appBar.addOnOffsetChangedListener(new AppBarOffsetListener(distanceToTop, this));
        }
    }


    @Override
    public void onInvisible() {
        final ViewPager viewPager = binding == null ? null : ((TabBannerBinding) binding).viewPager;
        // Picks the fragment shown on the pager's current page.
        final Fragment fragment = fragments.get(viewPager == null ? null : viewPager.getCurrentItem());
        // When this fragment becomes invisible, the current page's list scrolls smoothly back to
        // the top. Fragments of any other type are left alone.
        if (fragment instanceof BiddingMyGoodsFragment) {
            final RefreshListBinding2 listBinding = (RefreshListBinding2) ((BiddingMyGoodsFragment) fragment).binding;
            final RecyclerView recyclerView = listBinding == null ? null : listBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        } else if (fragment instanceof BiddingGoodsFragment) {
            final RefreshListBinding2 listBinding = (RefreshListBinding2) ((BiddingGoodsFragment) fragment).binding;
            final RecyclerView recyclerView = listBinding == null ? null : listBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onBiddingHomeLoaded(BiddingHomeBean data) {
        Banner topBanner = binding == null ? null : ((TabBannerBinding) binding).topBanner;
        // The Banner setters are chained, each returning the banner. A null at any step skips the
        // rest, so the indicator is set only when the top banner exists.
        Banner banner = topBanner == null ? null : topBanner.setAdapter(new BiddingBannerAdapter(data.getBanners()));
        Banner lifecycleBanner = banner == null ? null : banner.addBannerLifecycleObserver(this);
        if (lifecycleBanner != null) {
            lifecycleBanner.setIndicator(new CircleIndicator(getContext()));
        }

        // Both lists are cleared and refilled together, so index i of catalogTitles names
        // catalogs[i], with a placeholder catalog titled 所有 at index 0. Example: server catalogs A
        // and B give titles [所有, A, B] and three catalog entries.
        catalogs.clear();
        catalogTitles.clear();

        catalogs.add(new BiddingHomeCatalogBean("", "", "", "", 0, 0, "", "所有", ""));
        catalogTitles.add("所有");

        for (BiddingHomeCatalogBean resultBean : data.getCatalogs()) {
            catalogTitles.add(resultBean.getTitle());
            catalogs.add(resultBean);
        }

        filterTitles.clear();
        // filterTitles gets its own copy of the titles, rebuilt on every load.
        filterTitles.addAll(catalogTitles);

        if (titleNavigator != null) {
            // The refresh has to follow the rebuild above so the navigator picks up the new
            // titles.
            titleNavigator.notifyDataSetChanged();
        }

        // Dividers are drawn only between titles (SHOW_DIVIDER_MIDDLE), inset by 10 dp, using the
        // simple_splitter drawable.
        LinearLayout ll_titles = titleNavigator == null ? null : titleNavigator.getTitleContainer();
        if (ll_titles != null) {
            ll_titles.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }

        if (ll_titles != null) {
            ll_titles.setDividerPadding(UIUtil.dip2px(getContext(), 10));
        }

        if (ll_titles != null) {
            ll_titles.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onError() {
        // When a load fails for a logged-out user on the personal page (index 2), the pager falls
        // back to the first page. Logged-in users and other pages are left in place.
        if (!AppUtils.isLoggedIn()) {
            ViewPager viewPager = binding == null ? null : ((TabBannerBinding) binding).viewPager;
            boolean isThirdTab = viewPager != null && viewPager.getCurrentItem() == 2;
            if (isThirdTab) {
                ViewPager pager = binding == null ? null : ((TabBannerBinding) binding).viewPager;
                if (pager != null) {
                    pager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onHostListLoaded(List<HostListBean> list) {
        // An empty host list hides the whole bottom area and returns before any banner setup.
        if (CollectionUtils.isEmpty(list)) {
            View bottomLayout = binding == null ? null : ((TabBannerBinding) binding).bottomLayout;
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            return;
        }
        View bottomLayout = binding == null ? null : ((TabBannerBinding) binding).bottomLayout;
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        Banner banner = binding == null ? null : ((TabBannerBinding) binding).bottomBanner;

        if (banner != null) {
            // 关闭手滑setUserInputEnabled(false)
            banner.setUserInputEnabled(false);
        }

        // The list is copied into a mutable list for the adapter. The same adapter instance goes
        // to the click listener, so clicks work with the adapter that holds the items.
        final HostListBannerAdapter adapter = new HostListBannerAdapter((List<HostListBean>) kotlin.collections.CollectionsKt.toMutableList(list));
        Banner banner_ = binding == null ? null : ((TabBannerBinding) binding).bottomBanner;
        Banner adapter2 = banner_ == null ? null : banner_.setAdapter(adapter);
        // The bottom banner runs vertically, and with user input off it can't be swiped by hand.
        Banner orientation1 = adapter2 == null ? null : adapter2.setOrientation(Banner.VERTICAL);
        if (orientation1 != null) {
            orientation1.setOnBannerListener(new BannerClickListener(adapter));
        }
    }

    /**
     * Login, point-update and notify-point events each reload only the point account. The two
     * notifyPointEvent overloads are told apart by their event parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        if (viewModel != null) {
            ((HomeViewModel) viewModel).loadPointAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void notifyPointEvent(PointUpdateEvent event) {
        if (viewModel != null) {
            ((HomeViewModel) viewModel).loadPointAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void notifyPointEvent(NotifyPointEvent event) {
        if (viewModel != null) {
            ((HomeViewModel) viewModel).loadPointAccount();
        }
    }

    /**
     * Shot-count notifications reload only the shot count, whose result arrives in
     * onShotCountLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void notifyShotCountEvent(NotifyShotCountEvent event) {
        if (viewModel != null) {
            ((HomeViewModel) viewModel).loadShotCount();
        }
    }

    @Override
    public void onShotCountLoaded(int it) {
        // Zero hides the badge, above 99 shows 99+, and any other value shows as written. Example:
        // 150 gives 99+ and 7 gives 7; a negative count shows its number, since only zero hides
        // the badge. badgeView is never assigned in this class, so each use checks it for null.
        if (it == 0) {
            if (badgeView != null) {
                badgeView.setVisibility(View.GONE);
            }
        } else {
            if (badgeView != null) {
                badgeView.setVisibility(View.VISIBLE);
            }
            if (it > 99) {
                if (badgeView != null) {
                    badgeView.setText("99+");
                }
            } else {
                if (badgeView != null) {
                    badgeView.setText(String.valueOf(it));
                }
            }
        }
    }

}
