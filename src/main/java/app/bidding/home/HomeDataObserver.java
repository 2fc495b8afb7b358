/*
 * Pushes each newly loaded home payload into the home fragment's views. One pass fills the first
 * two chosen goods and the first two card-discount goods, and decides the center banner's
 * visibility. It then rebinds the top carousel to the topic list and rebuilds the catalog tabs.
 * The tab rebuild clears and refills the fragment's mainCatalogs and fragments lists in step,
 * installs a new pager adapter and title navigator, binds them together and marks page 0 selected.
 * Every view is reached through fragment.binding, checked again on each access, so text views are
 * skipped when it is null while the image views fail through checkNotNull.
 */
package app.bidding.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabPagerAdapter;
import app.binding.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.ui.binding.FragmentHomeBinding;
import com.kt.goodies.bean.HomeMainBannerTopicBean;
import com.kt.goodies.bean.HomeMainBean;
import com.kt.goodies.bean.HomeMainCatalogBean;
import com.kt.goodies.bean.MallGoodsListBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Each emission rebuilds the screen's tabs and cards from the payload rather than patching them,
 * so receiving the same payload twice gives the same tabs, not doubled ones.
 */
public final class HomeDataObserver implements Observer {
    /**
     * The fragment whose binding, catalog and fragment lists, and child fragment manager are
     * written on every change.
     */
    public final HomeFragment homeFragment;

    public HomeDataObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * The raw Object is cast to HomeMainBean, so emitting any other type throws ClassCastException
     * before any view is touched.
     */
    @Override
    public final void onChanged(Object obj) {
        final HomeFragment fragment = homeFragment;
        HomeMainBean data = (HomeMainBean) ((Object) obj);
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(data, "data");
        View capsuleView = null;

        // centerBannerLayout first gets a visibility from the hidden flag alone (8 is View.GONE, 0
        // is View.VISIBLE). The center-banner block further down sets it again, so its final state
        // also depends on whether center banners exist.
        if (((FragmentHomeBinding) fragment.binding) != null) {
            capsuleView = ((FragmentHomeBinding) fragment.binding).centerBannerLayout;
        }
        if (capsuleView != null) {
            capsuleView.setVisibility(AppUtils.isAppHidden() ? 8 : 0);
        }

        // Entries 0 and 1 are both read, so the list must hold at least two goods. The
        // first fills the sift1 views and the second fills the sift2 views.
        if (!CollectionUtils.isEmpty(data.getGoodMallChosens()) && data.getGoodMallChosens().size() > 1) {
            MallGoodsListBean left = data.getGoodMallChosens().get(0);
            MallGoodsListBean right = data.getGoodMallChosens().get(1);
            ImageView imageView = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                imageView = ((FragmentHomeBinding) fragment.binding).sift1Iv;
            }
            // checkNotNull throws when binding is null, so unlike the text views, the image views
            // make a null binding fail this whole pass.
            Intrinsics.checkNotNull(imageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding?.sift1Iv!!");
            AppUtils.loadImage(imageView, left.getImage());
            TextView textView = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView = ((FragmentHomeBinding) fragment.binding).sift1Price;
            }
            // The sale price goes through formatTwoDecimals, while the market price text is set
            // exactly as getMarketPrice1 returns it.
            if (textView != null) {
                textView.setText(AppUtils.formatTwoDecimals(left.getSalePrice()));
            }
            TextView textView2 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView2 = ((FragmentHomeBinding) fragment.binding).sift1MarketPrice;
            }
            if (textView2 != null) {
                textView2.setText(left.getMarketPrice1());
            }
            ImageView imageView2 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                imageView2 = ((FragmentHomeBinding) fragment.binding).sift2Iv;
            }
            Intrinsics.checkNotNull(imageView2);
            Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding?.sift2Iv!!");
            AppUtils.loadImage(imageView2, right.getImage());
            TextView textView3 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView3 = ((FragmentHomeBinding) fragment.binding).sift2Price;
            }
            if (textView3 != null) {
                textView3.setText(AppUtils.formatTwoDecimals(right.getSalePrice()));
            }
            TextView textView4 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView4 = ((FragmentHomeBinding) fragment.binding).sift2MarketPrice;
            }
            if (textView4 != null) {
                textView4.setText(right.getMarketPrice1());
            }
        }
        // The same two-entry rule applies here: a discount list of one item leaves all discount1
        // and discount2 views untouched, still showing whatever an earlier payload put there.
        if (!CollectionUtils.isEmpty(data.getCardDiscounts()) && data.getCardDiscounts().size() > 1) {
            MallGoodsListBean dataLeft = data.getCardDiscounts().get(0);
            MallGoodsListBean dataRight = data.getCardDiscounts().get(1);
            ImageView imageView3 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                imageView3 = ((FragmentHomeBinding) fragment.binding).discount1Iv;
            }
            Intrinsics.checkNotNull(imageView3);
            Intrinsics.checkNotNullExpressionValue(imageView3, "mBinding?.discount1Iv!!");
            AppUtils.loadImage(imageView3, dataLeft.getImage());
            TextView textView5 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView5 = ((FragmentHomeBinding) fragment.binding).discount1Price;
            }
            if (textView5 != null) {
                textView5.setText(AppUtils.formatTwoDecimals(dataLeft.getSalePrice()));
            }
            TextView textView6 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView6 = ((FragmentHomeBinding) fragment.binding).discount1MarketPrice;
            }
            if (textView6 != null) {
                textView6.setText(dataLeft.getMarketPrice1());
            }
            TextView textView7 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView7 = ((FragmentHomeBinding) fragment.binding).discount1Vip;
            }
            if (textView7 != null) {
                // The middle operand is a String, so the two char literals are joined by string
                // concatenation rather than added as numbers. The VIP discount is formatted to two
                // decimals and then passed through trimTrailingZeros before it is wrapped.
                textView7.setText('\u62b5' + AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(dataLeft.getVipDiscount())) + '\u5143');
            }
            ImageView imageView4 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                imageView4 = ((FragmentHomeBinding) fragment.binding).discount2Iv;
            }
            Intrinsics.checkNotNull(imageView4);
            Intrinsics.checkNotNullExpressionValue(imageView4, "mBinding?.discount2Iv!!");
            AppUtils.loadImage(imageView4, dataRight.getImage());
            TextView textView8 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView8 = ((FragmentHomeBinding) fragment.binding).discount2Price;
            }
            if (textView8 != null) {
                textView8.setText(AppUtils.formatTwoDecimals(dataRight.getSalePrice()));
            }
            TextView textView9 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView9 = ((FragmentHomeBinding) fragment.binding).discount2MarketPrice;
            }
            if (textView9 != null) {
                textView9.setText(dataRight.getMarketPrice1());
            }
            TextView textView10 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                textView10 = ((FragmentHomeBinding) fragment.binding).discount2Vip;
            }
            if (textView10 != null) {
                textView10.setText('\u62b5' + AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(dataRight.getVipDiscount())) + '\u5143');
            }
        }

        // The center banner shows only when the list has an entry and the app is not hidden;
        // otherwise the layout is set to GONE, replacing the visibility set at the top.
        if (!CollectionUtils.isEmpty(data.getCenterBanners()) && !AppUtils.isAppHidden()) {
            View bannerView = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                bannerView = ((FragmentHomeBinding) fragment.binding).centerBannerLayout;
            }
            if (bannerView != null) {
                bannerView.setVisibility(0);
            }
            ImageView imageView5 = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                imageView5 = ((FragmentHomeBinding) fragment.binding).capsuleIv;
            }
            Intrinsics.checkNotNull(imageView5);
            Intrinsics.checkNotNullExpressionValue(imageView5, "mBinding?.capsuleIv!!");
            // Only the first center banner's image is used; any further entries are ignored.
            AppUtils.loadImage(imageView5, data.getCenterBanners().get(0).getImage());
        } else {
            View bannerView = null;
            if (((FragmentHomeBinding) fragment.binding) != null) {
                bannerView = ((FragmentHomeBinding) fragment.binding).centerBannerLayout;
            }
            if (bannerView != null) {
                bannerView.setVisibility(8);
            }
        }
        Banner banner = null;
        // The top carousel gets a new adapter over getTopicDTOS on each change and adds the
        // fragment as its lifecycle observer. The indicator is set only when that chain returned a
        // banner.
        if (((FragmentHomeBinding) fragment.binding) != null && ((FragmentHomeBinding) fragment.binding).banner != null) {
            List<HomeMainBannerTopicBean> topics = data.getTopicDTOS();
            Banner adaptedBanner = ((FragmentHomeBinding) fragment.binding).banner.setAdapter(new HomeBannerAdapter(topics));
            if (adaptedBanner != null) {
                banner = adaptedBanner.addBannerLifecycleObserver(fragment);
            }
        }
        if (banner != null) {
            banner.setIndicator(new CircleIndicator(fragment.getContext()));
        }
        // Both lists are cleared before refilling so the tab count matches only this payload; a
        // second emission with 3 catalogs still gives 4 tabs, not 8.
        fragment.mainCatalogs.clear();
        fragment.fragments.clear();
        // A fixed first tab titled 会员精选 is put ahead of the server catalogs, so server catalog k
        // sits at tab index k+1.
        fragment.mainCatalogs.add(new HomeMainCatalogBean("", "", "", "", 0, 0, "", "会员精选", ""));
        fragment.mainCatalogs.addAll(data.getCatalogs());

        // One GoodsListFragment is added per catalog in the same order, so fragments.get(i) always
        // belongs to mainCatalogs.get(i).
        for (HomeMainCatalogBean bean : fragment.mainCatalogs) {
            List<Fragment> list = fragment.fragments;
            String id = bean.getId();
            // A catalog with a null id throws here, which stops the tab rebuild after both lists
            // were already cleared.
            Intrinsics.checkNotNullParameter(id, "id");
            GoodsListFragment goodsListFragment = new GoodsListFragment();
            // The catalog id reaches the child fragment only through the idTag argument.
            goodsListFragment.setArguments(BundleKt.bundleOf(new Pair<>("idTag", id)));
            list.add(goodsListFragment);
        }
        ViewPager viewPager = null;
        if (((FragmentHomeBinding) fragment.binding) != null) {
            viewPager = ((FragmentHomeBinding) fragment.binding).viewPager;
        }
        if (viewPager != null) {
            // A new FragmentTabPagerAdapter on the child fragment manager replaces the previous
            // one and takes the freshly built fragments list.
            viewPager.setAdapter(new FragmentTabPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments));
        }
        // A new title navigator is built on each pass, with reselect-on-layout turned off and an
        // adapter tied to the fragment, and is then set on the indicator.
        CommonNavigator commonNavigator = new CommonNavigator(fragment.getActivity());
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(fragment));

        MagicIndicator magicIndicator = null;
        if (((FragmentHomeBinding) fragment.binding) != null) {
            magicIndicator = ((FragmentHomeBinding) fragment.binding).indicator;
        }
        if (magicIndicator != null) {
            magicIndicator.setNavigator(commonNavigator);
        }
        MagicIndicator indicator = null;
        ViewPager viewPager2 = null;
        if (((FragmentHomeBinding) fragment.binding) != null) {
            indicator = ((FragmentHomeBinding) fragment.binding).indicator;
        }
        if (((FragmentHomeBinding) fragment.binding) != null) {
            viewPager2 = ((FragmentHomeBinding) fragment.binding).viewPager;
        }
        // Links the indicator to the pager so that page scrolls and selections move the tab
        // highlight; both arguments are null when binding is null.
        ViewPagerHelper.bind(indicator, viewPager2);
        IPagerNavigator navigator;
        // After the adapters are swapped, the indicator is told that page 0 is selected, which is
        // the fixed 会员精选 tab.
        if (((FragmentHomeBinding) fragment.binding) != null
                && ((FragmentHomeBinding) fragment.binding).indicator != null
                && (navigator = ((FragmentHomeBinding) fragment.binding).indicator.getNavigator()) != null) {
            navigator.onPageSelected(0);
        }
    }
}
