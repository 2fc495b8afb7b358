/*
 * Abstract binding for a page with an app bar, toolbar, banner, price labels and several
 * SuperTextView buttons. Its constructor receives the layout's views in a fixed order and keeps
 * ten of them as final fields, next to a bindable GoodsDetailPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.kt.goodies.widget.ChangeScrollView;
import com.youth.banner.Banner;

import app.binding.model.list.GoodsDetailPresenter;

public abstract class HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final SuperTextView balanceTv;
    @NonNull
    public final SuperTextView cancelBtn;
    @NonNull
    public final SuperTextView confirmBtn;
    @NonNull
    public final TextView priceNameTv;
    @NonNull
    public final SuperTextView priceTv;
    @NonNull
    public final SuperTextView refreshBtn;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable presenter; it starts null and this constructor does not set it.
     */
    @Bindable
    public GoodsDetailPresenter mViewModel;

    /**
     * Callers must pass each view in exactly this position: several arguments share a type, so
     * swapping a pair such as the cancel and confirm buttons, both SuperTextView, would compile
     * yet store the wrong view.
     */
    public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView balanceTv, SuperTextView cancelBtn, AppBarLayout appBar, Banner banner,
        ConstraintLayout contentLayout, SuperTextView confirmBtn, SuperTextView priceTv,
        CoordinatorLayout coordinatorLayout, TextView priceNameTv, ChangeScrollView scrollView,
        SuperTextView refreshBtn, TextView titleTv, Toolbar toolbar, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTv = balanceTv;
        this.cancelBtn = cancelBtn;
        this.appBar = appBar;
        this.banner = banner;
        this.confirmBtn = confirmBtn;
        this.priceTv = priceTv;
        this.priceNameTv = priceNameTv;
        this.refreshBtn = refreshBtn;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
}
