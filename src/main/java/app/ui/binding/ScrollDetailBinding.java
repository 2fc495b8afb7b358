/*
 * Declares, as an abstract binding base, ten view references of a scrolling page plus a bindable
 * VipCenterViewModel. The constructor receives eighteen views and keeps ten of them, mostly under
 * names that differ from the parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vip.VipCenterViewModel;

public abstract class ScrollDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.kt.goodies.widget.ChangeScrollView scrollView;
    @NonNull
    public final com.coorchice.library.SuperTextView statusText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;

    /**
     * No setter is declared here, so the field is assigned directly.
     */
    @Bindable
    public VipCenterViewModel viewModel;

    /** The question icon and the title, set by the concrete binding (VipCenterBindingBase). */
    public ImageView ivQuestion;
    public TextView tvTitle;

    /**
     * Parameters are matched by position, and several share a type (two RecyclerViews, several
     * TextViews), so swapping two of them still compiles but wires the wrong views.
     */
    public ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, ConstraintLayout contentLayout, LinearLayout llVip, androidx.appcompat.widget.AppCompatTextView titleText
        , RelativeLayout rlSectionThree, androidx.recyclerview.widget.RecyclerView rvSelect, TextView titleSection, com.kt.goodies.widget.ChangeScrollView cslRoot
        , TextView tvVipIntro, ImageView ivBackTop, com.coorchice.library.SuperTextView tvVipGoing, com.coorchice.library.SuperTextView tvVipPrice
        , ImageView ivVip, TextView tvNick, androidx.appcompat.widget.Toolbar toolbar, TextView tvName
        , androidx.recyclerview.widget.RecyclerView rvVip, ConstraintLayout clBottom) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;
        this.titleText = titleText;

        // rvSelect becomes recyclerView and rvVip becomes gridView; both are RecyclerViews and are
        // told apart only by these fields.
        this.recyclerView = rvSelect;
        this.scrollView = cslRoot;

        // statusText holds tvVipPrice, avatarImage holds ivVip, nameText holds tvNick and
        // priceText holds tvName.
        this.statusText = tvVipPrice;
        this.avatarImage = ivVip;
        this.nameText = tvNick;
        this.toolbar = toolbar;
        this.priceText = tvName;
        this.gridView = rvVip;
    }
}
