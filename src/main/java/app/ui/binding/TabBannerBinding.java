/*
 * Abstract binding for a tabbed page with an app bar, toolbar, top and bottom banners, two
 * MagicIndicator tab strips and a ViewPager. Its constructor receives the views in a fixed order
 * and keeps eleven of them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.bidding.home.HomeViewModel;

public abstract class TabBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner bottomBanner;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView leftIv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final MagicIndicator secondTabIndicator;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Bindable HomeViewModel from app.bidding.home, a different class from the HomeViewModel in
     * app.jalmevan.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Several arguments share a type (four ImageViews, two MagicIndicators, two Banners), so
     * callers must match this order exactly; a swap still compiles but stores the wrong view in a
     * field.
     */
    public TabBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Banner bottomBanner, MagicIndicator tabIndicator, ImageView leftIv,
        ImageView rightIv, View divider, ImageView infoIv, MagicIndicator secondTabIndicator,
        ImageView rateIv, Toolbar toolbar, Banner topBanner, LinearLayout buttomLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomBanner = bottomBanner;
        this.tabIndicator = tabIndicator;
        this.leftIv = leftIv;
        this.rightIv = rightIv;
        this.divider = divider;
        this.secondTabIndicator = secondTabIndicator;
        this.toolbar = toolbar;
        this.topBanner = topBanner;
        // The buttomLayout argument is stored in the bottomLayout field.
        this.bottomLayout = buttomLayout;
        this.viewPager = viewPager;
    }
}
