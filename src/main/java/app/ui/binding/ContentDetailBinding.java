/*
 * Declares the typed view holder for an order-detail screen whose bindable variable is an
 * OrderDetailViewModel. The constructor takes the layout's views in a fixed positional order and
 * stores nineteen of them in final fields, among them a toolbar, a countdown view, header, content
 * and bottom constraint layouts, and two RecyclerViews named imageList and bidList. Outside code
 * reads these fields directly. The view model sits in a public field, and this class declares no
 * setter for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.preview.OrderDetailViewModel;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.widget.countdownview.CustomCountdownView;

public abstract class ContentDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final SuperTextView actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CustomCountdownView countdownView;
    /**
     * imageList and bidList are separate RecyclerViews, so each needs its own adapter and layout
     * manager before it shows any items.
     */
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView bidList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView descText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout footerLayout;

    @Bindable
    public OrderDetailViewModel viewModel;

    /**
     * Parameters arrive in the positional order produced by the caller's view lookup; many share a
     * type (several TextViews, ConstraintLayouts, LinearLayouts, RelativeLayouts and plain Views),
     * so reordering them would still compile but bind fields to the wrong widgets.
     */
    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout constraintLayout, ImageView statusImage,
                                TextView titleText, TextView subtitleText,
                                ConstraintLayout headerLayout, SuperTextView actionButton,
                                View topDivider, View divider,
                                TextView priceText, CustomCountdownView countdownView,
                                LinearLayout infoLayout, ConstraintLayout locationLayout,
                                RelativeLayout contactLayout, RecyclerView imageList,
                                ConstraintLayout contentLayout, View horizontalDivider,
                                RelativeLayout carrierLayout, RecyclerView bidList,
                                TextView statusText, ImageView coverImage,
                                View verticalDivider, ConstraintLayout bottomLayout,
                                TextView countText, ImageView goodsImage,
                                LinearLayout materialLayout, LinearLayout goodsLayout,
                                LinearLayout leftPanel, LinearLayout rightPanel,
                                TextView descText, ImageView contactAvatar,
                                TextView contactNameText,
                                Toolbar toolbar, TextView detailChargeText, LinearLayout footerLayout) {
        // The local field count is the number of observable slots the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.divider = divider;
        this.priceText = priceText;
        this.countdownView = countdownView;
        this.imageList = imageList;
        this.contentLayout = contentLayout;
        this.bidList = bidList;
        this.statusText = statusText;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.descText = descText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }
}
