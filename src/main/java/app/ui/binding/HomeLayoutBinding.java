/*
 * Abstract data-binding holder that stores references to 46 of the 54 views its constructor
 * receives, each in a final field marked @NonNull. The super call hands the ViewDataBinding base
 * its binding component, root view and count of observed fields before any field is assigned. A
 * BiddingDetailViewModel is exposed as a public bindable field, but this class declares no setter
 * for it and never assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.widget.ChangeScrollView;
import com.kt.goodies.widget.X5WebView;
import com.kt.goodies.widget.colorfulprogressbar.ColorfulProgressbar;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import com.kt.goodies.widget.customlayout.CustomLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

import app.bidding.BiddingDetailViewModel;

/**
 * Every stored view field is final and set once in the constructor, so adding or replacing a view
 * means adding both a parameter and an assignment in matching positions.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;


    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;


    /**
     * Only the reference is held; this class configures nothing on the banner.
     */
    @NonNull
    public final com.youth.banner.Banner banner;


    @NonNull
    public final android.widget.ImageView headerImage;


    @NonNull
    public final android.widget.LinearLayout searchLayout;


    @NonNull
    public final android.widget.TextView moreText;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


    @NonNull
    public final android.widget.ImageView iconImage;


    /**
     * Declared with the imported TextView, which is the same android.widget.TextView type that
     * neighbouring fields spell out in full.
     */
    @NonNull
    public final TextView priceText;


    @NonNull
    public final android.widget.TextView nameText;


    /**
     * One of two RecyclerView fields, the other being secondList; they come from separate
     * parameter positions, so swapping them at the call site would still compile.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;


    @NonNull
    public final android.widget.LinearLayout cartLayout;


    @NonNull
    public final TextView countText;


    @NonNull
    public final android.widget.TextView subtitleText;


    @NonNull
    public final TextView descText;


    @NonNull
    public final android.widget.LinearLayout bottomLayout;


    /**
     * Two CustomCountdownView fields exist, countdownView and flashCountdown, filled from
     * different argument positions.
     */
    @NonNull
    public final CustomCountdownView countdownView;


    /**
     * tabLayout, filterLayout and sortLayout share the CustomLayout type, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    @NonNull
    public final CustomLayout tabLayout;


    @NonNull
    public final CustomLayout filterLayout;


    @NonNull
    public final CustomLayout sortLayout;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;


    @NonNull
    public final android.widget.LinearLayout footerLayout;


    @NonNull
    public final android.widget.TextView reviewText;


    @NonNull
    public final android.widget.TextView shareText;


    @NonNull
    public final android.widget.LinearLayout inputLayout;


    /**
     * The only EditText held by this binding.
     */
    @NonNull
    public final android.widget.EditText searchEdit;


    @NonNull
    public final android.widget.LinearLayout dialogLayout;


    @NonNull
    public final android.widget.TextView confirmText;


    @NonNull
    public final android.widget.TextView cancelText;


    @NonNull
    public final android.widget.RelativeLayout overlayLayout;


    @NonNull
    public final RollingTextView rollingText;


    @NonNull
    public final ColorfulProgressbar progressBar;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    @NonNull
    public final CustomCountdownView flashCountdown;


    @NonNull
    public final android.widget.RelativeLayout titleBar;


    @NonNull
    public final android.widget.ImageView closeImage;


    @NonNull
    public final android.widget.LinearLayout emptyLayout;


    @NonNull
    public final android.widget.TextView tipText;


    @NonNull
    public final android.widget.TextView tipSubText;


    @NonNull
    public final android.widget.TextView actionText;


    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    @NonNull
    public final android.widget.ImageView backImage;


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;


    @NonNull
    public final android.widget.TextView footerText;


    /**
     * Stored like the other views; no settings are applied to the web view in this class.
     */
    @NonNull
    public final X5WebView webView;


    @NonNull
    public final android.widget.RelativeLayout networkErrorLayout;

    /**
     * Public and non-final, unlike the view fields; since nothing here assigns it, it stays null
     * until a subclass or caller sets it.
     */
    @Bindable
    public BiddingDetailViewModel viewModel;

    /**
     * Parameters are matched by position only; descriptionLayout, reviewIcon, fifthLayout,
     * fourthLayout, fatherLayout, closeView, innerLayout and headerScrollView are received but not
     * stored.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.youth.banner.Banner banner
        , android.widget.ImageView headerImage
        , android.widget.LinearLayout searchLayout
        , android.widget.TextView moreText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView iconImage
        , TextView priceText
        , android.widget.TextView nameText
        , androidx.recyclerview.widget.RecyclerView goodsList
        , android.widget.LinearLayout cartLayout
        , TextView countText
        , android.widget.TextView subtitleText
        , androidx.coordinatorlayout.widget.CoordinatorLayout descriptionLayout
        , TextView descText
        , android.widget.LinearLayout bottomLayout
        , CustomCountdownView countdownView
        , CustomLayout tabLayout
        , android.widget.ImageView reviewIcon
        , CustomLayout filterLayout
        , CustomLayout sortLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.RelativeLayout fifthLayout
        , android.widget.RelativeLayout fourthLayout
        , android.widget.RelativeLayout fatherLayout
        , android.widget.TextView reviewText
        , android.widget.TextView shareText
        , android.widget.LinearLayout inputLayout
        , android.widget.EditText searchEdit
        , android.widget.LinearLayout dialogLayout
        , android.widget.TextView confirmText
        , android.widget.ImageView closeView
        , android.widget.TextView cancelText
        , android.widget.RelativeLayout overlayLayout
        , RollingTextView rollingText
        , ColorfulProgressbar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ChangeScrollView headerScrollView
        , CustomCountdownView flashCountdown
        , android.widget.RelativeLayout titleBar
        , android.widget.ImageView closeImage
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView tipText
        , android.widget.TextView tipSubText
        , android.widget.TextView actionText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView backImage
        , androidx.recyclerview.widget.RecyclerView secondList
        , android.widget.TextView footerText
        , X5WebView webView
        , android.widget.RelativeLayout networkErrorLayout
    ) {
        // The base constructor must run first; _localFieldCount tells the ViewDataBinding base how
        // many observable slots this binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field receives the parameter of the same name, in field declaration order.
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.headerImage = headerImage;
        this.searchLayout = searchLayout;
        this.moreText = moreText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.nameText = nameText;
        this.goodsList = goodsList;
        this.cartLayout = cartLayout;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.bottomLayout = bottomLayout;
        this.countdownView = countdownView;
        this.tabLayout = tabLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.reviewText = reviewText;
        this.shareText = shareText;
        this.inputLayout = inputLayout;
        this.searchEdit = searchEdit;
        this.dialogLayout = dialogLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.overlayLayout = overlayLayout;
        this.rollingText = rollingText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.flashCountdown = flashCountdown;
        this.titleBar = titleBar;
        this.closeImage = closeImage;
        this.emptyLayout = emptyLayout;
        this.tipText = tipText;
        this.tipSubText = tipSubText;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.backImage = backImage;
        this.secondList = secondList;
        this.footerText = footerText;
        this.webView = webView;
        // After this last assignment every final field is set, as Java requires before the
        // constructor returns.
        this.networkErrorLayout = networkErrorLayout;
    }
}
