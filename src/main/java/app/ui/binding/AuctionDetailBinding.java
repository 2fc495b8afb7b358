/*
 * Binds a BiddingDetailViewModel to the views of an auction detail screen using Android data
 * binding. The constructor collects the inflated views into a 74-slot array, passes most of them
 * to HomeLayoutBinding and keeps the rest as fields, then marks everything dirty and schedules a
 * first pass. Each of twenty observables on the view model owns one bit of dirtyFlags, from 0x1 to
 * 0x80000. Setting the view model sets 0x100000 and a full refresh sets 0x200000. The onChange
 * methods only set bits, while executeBindings takes and clears them, re-reads the affected
 * observables and updates just their views; searchEdit edits flow back into viewModel.points
 * through textInverseListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import app.bidding.BiddingDetailViewModel;
import app.binding.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends HomeLayoutBinding, which holds the viewModel field and most of the views used here, such
 * as titleText, searchEdit and webView. This class adds twenty view fields and the binding logic
 * that connects them to the view model.
 */
public class AuctionDetailBinding extends HomeLayoutBinding {
    /**
     * Maps layout view ids to slots 43 to 73 of the bindings array, so that mapBindings can place
     * views found by id. It is filled once by the static initializer and read by the public
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Inverse side of the two-way binding on searchEdit. On each text change it copies the whole
     * current text into viewModel.points. With no view model bound, or a null points field, the
     * typed text is dropped. Once executeBindings has registered points, a changed value sets bit
     * 0x400 through onChangeViewModelPoints and schedules another pass.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read when the change happens, so it holds the full text of the field rather than
            // only the edited characters.
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            // Read again on every change, so a view model that setVariable swaps in receives all
            // later edits.
            BiddingDetailViewModel viewModel = AuctionDetailBinding.this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            // Evaluates to false without touching points when no view model is bound, which covers
            // typing that happens before setVariable.
            boolean viewModelPointsNonnull = (viewModelNonNull) ? (viewModel.points != null) : false;
            if (viewModelPointsNonnull) {
                ObservableField<String> points = viewModel.points;
                points.set(textString);
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x80000 match registration
     * slots 0 to 19 in executeBindings and onFieldChange. 0x100000 means viewModel was replaced,
     * and 0x200000 asks for a full refresh. The constructor overwrites this initial value with
     * 0x200000 before the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Root of the layout, taken from slot 0; apart from clearing its tag, nothing is bound to it.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * Shows the lastBidder text.
     */
    @NonNull
    public final TextView countTextView;
    /**
     * Its clicks go to viewModel.onBidClick, the same listener that dialogLayout gets.
     */
    @NonNull
    public final TextView actionTextView;
    /**
     * Its clicks go to viewModel.onRecordClick.
     */
    @NonNull
    public final RelativeLayout bidButtonLayout;
    /**
     * Shows the startPrice text.
     */
    @NonNull
    public final TextView statusTextView;
    /**
     * Its clicks go to viewModel.onLoginClick.
     */
    @NonNull
    public final RelativeLayout rangeLayout;
    /**
     * Shows the bidCount text.
     */
    @NonNull
    public final TextView stateTextView;
    /**
     * Its clicks go to viewModel.onAvatarClick.
     */
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * Its clicks go to viewModel.onTopUpClick.
     */
    @NonNull
    public final RelativeLayout shareLayout;
    /**
     * Its clicks go to viewModel.onCouponClick.
     */
    @NonNull
    public final ConstraintLayout bottomBarLayout;
    /**
     * Its background drawable is chosen from the stage value.
     */
    @NonNull
    public final RelativeLayout timeLayout;
    /**
     * Shows the loginLabel text.
     */
    @NonNull
    public final SuperTextView submitButton;
    /**
     * Visible only while isFollowing is true; otherwise GONE.
     */
    @NonNull
    public final ImageView arrowImage;
    /**
     * Hidden while isLoading is true and shown otherwise, together with titleBar.
     */
    @NonNull
    public final ConstraintLayout overlayLayout2;
    /**
     * Shows the timeLeft text.
     */
    @NonNull
    public final TextView subtitleTextView;
    /**
     * Visible only when isWinner is true; its clicks go to viewModel.onPriceClick.
     */
    @NonNull
    public final RelativeLayout favoriteLayout;
    /**
     * Visible only while isLoading is true, the opposite of overlayLayout2; its clicks go to
     * viewModel.onDetailClick.
     */
    @NonNull
    public final RelativeLayout reportLayout;
    /**
     * Shows the currentPrice text.
     */
    @NonNull
    public final TextView introTextView;
    /**
     * Shows the bidderName text.
     */
    @NonNull
    public final TextView descriptionTextView;
    /**
     * Hidden when bidMode is 0, together with footerLayout.
     */
    @NonNull
    public final RelativeLayout hintLayout;

    static {
        // Each id goes to a fixed slot that the private constructor reads by the same number and
        // casts to a fixed type, for example appbar in slot 44 becomes AppBarLayout. A slot
        // changed here must also change there.
        viewIdIndices.put(com.kt.goodies.R.id.content, 43);
        viewIdIndices.put(com.kt.goodies.R.id.appbar, 44);
        viewIdIndices.put(com.kt.goodies.R.id.rl_banner, 45);
        viewIdIndices.put(com.kt.goodies.R.id.banner, 46);
        viewIdIndices.put(com.kt.goodies.R.id.danmu_view, 47);
        viewIdIndices.put(com.kt.goodies.R.id.danmu_content_tv, 48);
        viewIdIndices.put(com.kt.goodies.R.id.bidding_state_iv, 49);
        viewIdIndices.put(com.kt.goodies.R.id.scroll_view, 50);
        viewIdIndices.put(com.kt.goodies.R.id.price_rtv, 51);
        viewIdIndices.put(com.kt.goodies.R.id.success_info_ll, 52);
        viewIdIndices.put(com.kt.goodies.R.id.success_info_avatar_iv, 53);
        viewIdIndices.put(com.kt.goodies.R.id.success_info_name_iv, 54);
        viewIdIndices.put(com.kt.goodies.R.id.success_info_price_iv, 55);
        viewIdIndices.put(com.kt.goodies.R.id.tops_rv, 56);
        viewIdIndices.put(com.kt.goodies.R.id.comment_ll, 57);
        viewIdIndices.put(com.kt.goodies.R.id.comment_count_tv, 58);
        viewIdIndices.put(com.kt.goodies.R.id.comment_avatar_iv, 59);
        viewIdIndices.put(com.kt.goodies.R.id.comment_name_tv, 60);
        viewIdIndices.put(com.kt.goodies.R.id.comment_time_tv, 61);
        viewIdIndices.put(com.kt.goodies.R.id.comment_content_tv, 62);
        viewIdIndices.put(com.kt.goodies.R.id.comment_images_rv, 63);
        viewIdIndices.put(com.kt.goodies.R.id.toolbar, 64);
        viewIdIndices.put(com.kt.goodies.R.id.title_tv, 65);
        viewIdIndices.put(com.kt.goodies.R.id.point_iv, 66);
        viewIdIndices.put(com.kt.goodies.R.id.top_time_iv, 67);
        viewIdIndices.put(com.kt.goodies.R.id.cl_bottom, 68);
        viewIdIndices.put(com.kt.goodies.R.id.guid_cl, 69);
        viewIdIndices.put(com.kt.goodies.R.id.iv_scan, 70);
        viewIdIndices.put(com.kt.goodies.R.id.guid_1_iv, 71);
        viewIdIndices.put(com.kt.goodies.R.id.iv_scan_2, 72);
        viewIdIndices.put(com.kt.goodies.R.id.iv_scan_3, 73);
    }

    /**
     * Collects the views under an already inflated root into an array of 74 slots through
     * ViewDataBinding.mapBindings, using viewIdIndices for views located by id, then hands the
     * array to the private constructor.
     */
    public AuctionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, null, viewIdIndices));
    }

    /**
     * Passes 20 as the number of observable slots, matching the localFieldIds 0 to 19 that
     * onFieldChange handles. It also hands HomeLayoutBinding its views in the order that
     * constructor expects. Afterwards each bound view has its tag cleared, the root is tagged with
     * this binding, and a first full pass is scheduled.
     */
    private AuctionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view placed in that slot; for example slot 33 must be an
        // EditText and slot 18 the web view type named in the cast.
        super(bindingComponent, root, 20, (android.widget.TextView) bindings[30], (com.google.android.material.appbar.AppBarLayout) bindings[44], (com.youth.banner.Banner) bindings[46], (android.widget.ImageView) bindings[49], (android.widget.LinearLayout) bindings[26], (android.widget.TextView) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[68], (android.widget.ImageView) bindings[59], (android.widget.TextView) bindings[62], (android.widget.TextView) bindings[58], (RecyclerView) bindings[63], (android.widget.LinearLayout) bindings[57], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[61], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[43], (android.widget.TextView) bindings[48], (android.widget.LinearLayout) bindings[47], (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[4], (com.kt.goodies.widget.customlayout.CustomLayout) bindings[40], (android.widget.ImageView) bindings[71], (com.kt.goodies.widget.customlayout.CustomLayout) bindings[41], (com.kt.goodies.widget.customlayout.CustomLayout) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) bindings[69], (android.widget.LinearLayout) bindings[22], (android.widget.RelativeLayout) bindings[70], (android.widget.RelativeLayout) bindings[72], (android.widget.RelativeLayout) bindings[73], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[32], (android.widget.LinearLayout) bindings[31], (android.widget.EditText) bindings[33], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[66], (android.widget.TextView) bindings[24], (android.widget.RelativeLayout) bindings[5], (com.yy.mobile.rollingtextview.RollingTextView) bindings[51], (com.kt.goodies.widget.colorfulprogressbar.ColorfulProgressbar) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], (com.kt.goodies.widget.ChangeScrollView) bindings[50], (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[23], (android.widget.RelativeLayout) bindings[27], (android.widget.ImageView) bindings[53], (android.widget.LinearLayout) bindings[52], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[65], (androidx.appcompat.widget.Toolbar) bindings[64], (android.widget.ImageView) bindings[67], (androidx.recyclerview.widget.RecyclerView) bindings[56], (android.widget.TextView) bindings[36], (com.kt.goodies.widget.X5WebView) bindings[18], (android.widget.RelativeLayout) bindings[21]);
        // Clears the layout tags of the inherited views here and of this class's own fields below,
        // after mapBindings has used them to fill the array.
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countdownView.setTag(null);
        this.tabLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.reviewText.setTag(null);
        this.shareText.setTag(null);
        this.emptyLayout.setTag(null);
        // The own fields come from slots that the super call does not use, for example slot 0 for
        // the root and slot 1 for countTextView, so no view is owned by both classes.
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.countTextView = (TextView) bindings[1];
        this.countTextView.setTag(null);
        this.actionTextView = (TextView) bindings[10];
        this.actionTextView.setTag(null);
        this.bidButtonLayout = (RelativeLayout) bindings[12];
        this.bidButtonLayout.setTag(null);
        this.statusTextView = (TextView) bindings[13];
        this.statusTextView.setTag(null);
        this.rangeLayout = (RelativeLayout) bindings[14];
        this.rangeLayout.setTag(null);
        this.stateTextView = (TextView) bindings[15];
        this.stateTextView.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[16];
        this.actionLayout.setTag(null);
        this.shareLayout = (RelativeLayout) bindings[17];
        this.shareLayout.setTag(null);
        this.bottomBarLayout = (ConstraintLayout) bindings[19];
        this.bottomBarLayout.setTag(null);
        this.timeLayout = (RelativeLayout) bindings[2];
        this.timeLayout.setTag(null);
        this.submitButton = (SuperTextView) bindings[20];
        this.submitButton.setTag(null);
        this.arrowImage = (ImageView) bindings[25];
        this.arrowImage.setTag(null);
        this.overlayLayout2 = (ConstraintLayout) bindings[28];
        this.overlayLayout2.setTag(null);
        this.subtitleTextView = (TextView) bindings[3];
        this.subtitleTextView.setTag(null);
        this.favoriteLayout = (RelativeLayout) bindings[38];
        this.favoriteLayout.setTag(null);
        this.reportLayout = (RelativeLayout) bindings[39];
        this.reportLayout.setTag(null);
        this.introTextView = (TextView) bindings[6];
        this.introTextView.setTag(null);
        this.descriptionTextView = (TextView) bindings[8];
        this.descriptionTextView.setTag(null);
        this.hintLayout = (RelativeLayout) bindings[9];
        this.hintLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.dialogLayout.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.overlayLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.flashCountdown.setTag(null);
        this.titleBar.setTag(null);
        this.tipText.setTag(null);
        this.webView.setTag(null);
        this.networkErrorLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Written under the same lock that every other reader and writer of dirtyFlags uses.
        synchronized(this) {
            // Only the full-refresh bit is set. Every mask tested in executeBindings includes it,
            // so the first pass reads every observable and also attaches the text watcher.
            dirtyFlags = 0x200000L;
        }
        // Schedules executeBindings instead of running it right away; the views update on the next
        // pass.
        requestRebind();
    }

    /**
     * Applies pending changes to the views. A block re-reads its observable only when its own bit,
     * the viewModel bit 0x100000 or the full-refresh bit 0x200000 is set. For example, mask
     * 0x300001 fires for a startPrice change, a new view model or invalidateAll. When the view
     * model or an observable is null, locals keep their defaults of null, false and 0, so texts
     * are cleared and flags read as false.
     */
    @Override
    public void executeBindings() {
        // Holds only this pass's snapshot; the bits OR-ed into it below stay local and never go
        // back to the field.
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change arriving while views update
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local. A view model set during this pass is bound on the next one,
        // because setVariable sets bit 0x100000 again.
        BiddingDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelStartPriceGet = null;
        java.lang.String viewModelTimeLeftGet = null;
        java.lang.String viewModelHostAvatarGet = null;
        java.lang.String viewModelLoginLabelGet = null;
        java.lang.String viewModelHostNicknameGet = null;
        boolean viewModelIsEndedGet = false;
        int viewModelIsEndedVisibility = 0;
        int viewModelNotEndedVisibility = 0;
        java.lang.String viewModelLastBidderGet = null;
        boolean viewModelIsWinnerGet = false;
        int viewModelIsWinnerVisibility = 0;
        int viewModelBidModeGet = 0;
        boolean viewModelBidModeIsZero = false;
        boolean viewModelBidModeIsTwo = false;
        int viewModelBidModeNotZeroVisibility = 0;
        int viewModelBidModeTwoVisibility = 0;
        int viewModelBidModeNotTwoVisibility = 0;
        java.lang.String viewModelAutoBidLabelGet = null;
        java.lang.String viewModelPointsGet = null;
        java.lang.String viewModelBidderNameGet = null;
        boolean viewModelIsFollowingGet = false;
        int viewModelIsFollowingVisibility = 0;
        java.lang.String viewModelOfferPriceGet = null;
        java.lang.String viewModelCurrentPriceGet = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingVisibility = 0;
        int viewModelNotLoadingVisibility = 0;
        boolean viewModelIsBiddingGet = false;
        int viewModelIsBiddingVisibility = 0;
        java.lang.String viewModelBidCountGet = null;
        java.lang.String viewModelHostNameGet = null;
        int viewModelStageGet = 0;
        // The listener locals stay null without a view model, which removes any click handler from
        // the views below.
        android.view.View.OnClickListener viewModelOnHelpClick = null;
        android.view.View.OnClickListener viewModelOnHostClick = null;
        android.view.View.OnClickListener viewModelOnAvatarClick = null;
        android.view.View.OnClickListener viewModelOnWinnerClick = null;
        android.view.View.OnClickListener viewModelOnPriceClick = null;
        android.view.View.OnClickListener viewModelOnRuleClick = null;
        android.view.View.OnClickListener viewModelOnShareClick = null;
        android.view.View.OnClickListener viewModelOnBidClick = null;
        android.view.View.OnClickListener viewModelOnRecordClick = null;
        android.view.View.OnClickListener viewModelOnCouponClick = null;
        android.view.View.OnClickListener viewModelOnTopUpClick = null;
        android.view.View.OnClickListener viewModelOnDetailClick = null;
        android.view.View.OnClickListener viewModelOnLoginClick = null;
        android.view.View.OnClickListener viewModelOnOptionTextClick = null;
        android.view.View.OnClickListener viewModelOnThirdLayoutClick = null;

        // 0x3fffff covers bits 0 to 21, that is, all twenty observables plus the viewModel and
        // full-refresh bits. Every update further down tests a subset of these bits, so with none
        // set the whole pass does nothing.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableField<String> viewModelStartPrice = null;
                if (viewModel != null) {
                    // read viewModel.startPrice
                    viewModelStartPrice = viewModel.startPrice;
                }
                // Subscribes this binding to the observable for slot 0 and drops whatever that
                // slot was watching before, so only the current view model's field is tracked; a
                // null argument just unregisters the slot.
                updateRegistration(0, viewModelStartPrice);
                if (viewModelStartPrice != null) {
                    viewModelStartPriceGet = viewModelStartPrice.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> viewModelTimeLeft = null;
                if (viewModel != null) {
                    // read viewModel.timeLeft
                    viewModelTimeLeft = viewModel.timeLeft;
                }
                // Slot 1 pairs with bit 0x2, which onChangeViewModelTimeLeft sets.
                updateRegistration(1, viewModelTimeLeft);
                if (viewModelTimeLeft != null) {
                    viewModelTimeLeftGet = viewModelTimeLeft.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableField<String> viewModelHostAvatar = null;
                if (viewModel != null) {
                    // read viewModel.hostAvatar
                    viewModelHostAvatar = viewModel.hostAvatar;
                }
                // Slot 2 pairs with bit 0x4; the hostAvatar value read here becomes subtitleText's
                // text.
                updateRegistration(2, viewModelHostAvatar);
                if (viewModelHostAvatar != null) {
                    viewModelHostAvatarGet = viewModelHostAvatar.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableField<String> viewModelLoginLabel = null;
                if (viewModel != null) {
                    // read viewModel.loginLabel
                    viewModelLoginLabel = viewModel.loginLabel;
                }
                // Slot 3 pairs with bit 0x8, which drives submitButton's text.
                updateRegistration(3, viewModelLoginLabel);
                if (viewModelLoginLabel != null) {
                    viewModelLoginLabelGet = viewModelLoginLabel.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> viewModelHostNickname = null;
                if (viewModel != null) {
                    // read viewModel.hostNickname
                    viewModelHostNickname = viewModel.hostNickname;
                }
                // Slot 4 pairs with bit 0x10; its value is later loaded into webView.
                updateRegistration(4, viewModelHostNickname);
                if (viewModelHostNickname != null) {
                    viewModelHostNicknameGet = viewModelHostNickname.get();
                }
            }
            // The click listeners are plain fields, not observables, so no bit tracks them. They
            // are re-read only when the view model is replaced or invalidateAll runs, so assigning
            // a new listener on the same view model does not reach the views until then.
            if ((dirtyFlags & 0x300000L) != 0) {
                if (viewModel != null) {
                    viewModelOnHelpClick = viewModel.onHelpClick;
                    viewModelOnHostClick = viewModel.onHostClick;
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                    viewModelOnWinnerClick = viewModel.onWinnerClick;
                    viewModelOnPriceClick = viewModel.onPriceClick;
                    viewModelOnRuleClick = viewModel.onRuleClick;
                    viewModelOnShareClick = viewModel.onShareClick;
                    viewModelOnBidClick = viewModel.onBidClick;
                    viewModelOnRecordClick = viewModel.onRecordClick;
                    viewModelOnCouponClick = viewModel.onCouponClick;
                    viewModelOnTopUpClick = viewModel.onTopUpClick;
                    viewModelOnDetailClick = viewModel.onDetailClick;
                    viewModelOnLoginClick = viewModel.onLoginClick;
                    viewModelOnOptionTextClick = viewModel.onOptionTextClick;
                    viewModelOnThirdLayoutClick = viewModel.onThirdLayoutClick;
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableBoolean viewModelIsEnded = null;
                if (viewModel != null) {
                    // read viewModel.isEnded
                    viewModelIsEnded = viewModel.isEnded;
                }
                // Slot 5 pairs with bit 0x20; one isEnded value drives four views through the two
                // visibilities computed below.
                updateRegistration(5, viewModelIsEnded);
                if (viewModelIsEnded != null) {
                    viewModelIsEndedGet = viewModelIsEnded.get();
                }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelIsEndedGet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // When isEnded is true, subtitleText and emptyLayout are shown and titleText and
                // progressBar are hidden. A null view model counts as not ended.
                viewModelIsEndedVisibility = ((viewModelIsEndedGet) ? View.VISIBLE : View.GONE);
                viewModelNotEndedVisibility = ((viewModelIsEndedGet) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<String> viewModelLastBidder = null;
                if (viewModel != null) {
                    // read viewModel.lastBidder
                    viewModelLastBidder = viewModel.lastBidder;
                }
                updateRegistration(6, viewModelLastBidder);
                if (viewModelLastBidder != null) {
                    viewModelLastBidderGet = viewModelLastBidder.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableBoolean viewModelIsWinner = null;
                if (viewModel != null) {
                    // read viewModel.isWinner
                    viewModelIsWinner = viewModel.isWinner;
                }
                // Slot 7 pairs with bit 0x80.
                updateRegistration(7, viewModelIsWinner);
                if (viewModelIsWinner != null) {
                    viewModelIsWinnerGet = viewModelIsWinner.get();
                }
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewModelIsWinnerGet) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // When isWinner is false or missing, favoriteLayout becomes GONE, so it takes no
                // space in the layout.
                viewModelIsWinnerVisibility = ((viewModelIsWinnerGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableInt viewModelBidMode = null;
                if (viewModel != null) {
                    // read viewModel.bidMode
                    viewModelBidMode = viewModel.bidMode;
                }
                // Slot 8 pairs with bit 0x100; the three visibilities derived below are applied to
                // seven views.
                updateRegistration(8, viewModelBidMode);
                if (viewModelBidMode != null) {
                    viewModelBidModeGet = viewModelBidMode.get();
                }
                // Without a view model or bidMode field the value stays 0, which counts as mode 0,
                // so footerLayout and hintLayout end up hidden.
                viewModelBidModeIsZero = viewModelBidModeGet == 0;
                viewModelBidModeIsTwo = viewModelBidModeGet == 2;
                if((dirtyFlags & 0x300100L) != 0) {
                    if(viewModelBidModeIsZero) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x300100L) != 0) {
                    if(viewModelBidModeIsTwo) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // Example: bidMode 1 gives notZero VISIBLE, two GONE and notTwo VISIBLE. bidMode 0
                // also hides footerLayout and hintLayout. bidMode 2 shows bottomLayout and hides
                // countdownView, cancelText, rootLayout and flashCountdown.
                viewModelBidModeNotZeroVisibility = ((viewModelBidModeIsZero) ? View.GONE : View.VISIBLE);
                viewModelBidModeTwoVisibility = ((viewModelBidModeIsTwo) ? View.VISIBLE : View.GONE);
                viewModelBidModeNotTwoVisibility = ((viewModelBidModeIsTwo) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableField<String> viewModelAutoBidLabel = null;
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelAutoBidLabel = viewModel.tipText;
                }
                // Slot 9 holds the view model's tipText field, changed through
                // onChangeViewModelAutoBidLabel with bit 0x200, and its value goes to the tipText
                // view.
                updateRegistration(9, viewModelAutoBidLabel);
                if (viewModelAutoBidLabel != null) {
                    viewModelAutoBidLabelGet = viewModelAutoBidLabel.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableField<String> viewModelPoints = null;
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.points;
                }
                // Slot 10 holds points. textInverseListener writes into this same field, so typing
                // in searchEdit comes back here through bit 0x400.
                updateRegistration(10, viewModelPoints);
                if (viewModelPoints != null) {
                    viewModelPointsGet = viewModelPoints.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<String> viewModelBidderName = null;
                if (viewModel != null) {
                    // read viewModel.bidderName
                    viewModelBidderName = viewModel.bidderName;
                }
                updateRegistration(11, viewModelBidderName);
                if (viewModelBidderName != null) {
                    viewModelBidderNameGet = viewModelBidderName.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableBoolean viewModelIsFollowing = null;
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowing;
                }
                // Slot 12 pairs with bit 0x1000; isFollowing drives only arrowImage.
                updateRegistration(12, viewModelIsFollowing);
                if (viewModelIsFollowing != null) {
                    viewModelIsFollowingGet = viewModelIsFollowing.get();
                }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewModelIsFollowingGet) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: when isFollowing is true, arrowImage is VISIBLE; when it is false or
                // missing, arrowImage is GONE.
                viewModelIsFollowingVisibility = ((viewModelIsFollowingGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> viewModelOfferPrice = null;
                if (viewModel != null) {
                    // read viewModel.offerPrice
                    viewModelOfferPrice = viewModel.offerPrice;
                }
                updateRegistration(13, viewModelOfferPrice);
                if (viewModelOfferPrice != null) {
                    viewModelOfferPriceGet = viewModelOfferPrice.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> viewModelCurrentPrice = null;
                if (viewModel != null) {
                    // read viewModel.currentPrice
                    viewModelCurrentPrice = viewModel.currentPrice;
                }
                updateRegistration(14, viewModelCurrentPrice);
                if (viewModelCurrentPrice != null) {
                    viewModelCurrentPriceGet = viewModelCurrentPrice.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Slot 15 pairs with bit 0x8000.
                updateRegistration(15, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x308000L) != 0) {
                    if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Example: when isLoading is true, reportLayout is shown and overlayLayout2 and
                // titleBar are hidden; false reverses all three.
                viewModelIsLoadingVisibility = ((viewModelIsLoadingGet) ? View.VISIBLE : View.GONE);
                viewModelNotLoadingVisibility = ((viewModelIsLoadingGet) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableBoolean viewModelIsBidding = null;
                if (viewModel != null) {
                    // read viewModel.isBidding
                    viewModelIsBidding = viewModel.isBidding;
                }
                // Slot 16 pairs with bit 0x10000; isBidding controls only networkErrorLayout's
                // visibility.
                updateRegistration(16, viewModelIsBidding);
                if (viewModelIsBidding != null) {
                    viewModelIsBiddingGet = viewModelIsBidding.get();
                }
                if((dirtyFlags & 0x310000L) != 0) {
                    if(viewModelIsBiddingGet) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                viewModelIsBiddingVisibility = ((viewModelIsBiddingGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<String> viewModelBidCount = null;
                if (viewModel != null) {
                    // read viewModel.bidCount
                    viewModelBidCount = viewModel.bidCount;
                }
                updateRegistration(17, viewModelBidCount);
                if (viewModelBidCount != null) {
                    viewModelBidCountGet = viewModelBidCount.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<String> viewModelHostName = null;
                if (viewModel != null) {
                    // read viewModel.hostName
                    viewModelHostName = viewModel.hostName;
                }
                // Slot 18 pairs with bit 0x40000, which rewrites only titleText's text.
                updateRegistration(18, viewModelHostName);
                if (viewModelHostName != null) {
                    viewModelHostNameGet = viewModelHostName.get();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableInt viewModelStage = null;
                if (viewModel != null) {
                    // read viewModel.stage
                    viewModelStage = viewModel.stage;
                }
                // Slot 19 pairs with bit 0x80000. Without a view model the stage stays 0, which
                // selects the third time background.
                updateRegistration(19, viewModelStage);
                if (viewModelStage != null) {
                    viewModelStageGet = viewModelStage.get();
                }
            }
        }
        // hostName sets only the text of titleText; its visibility comes from isEnded.
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHostNameGet);
        }
        // titleText gets its text from hostName at 568 but its visibility from isEnded here,
        // so each of those changes touches it.
        if ((dirtyFlags & 0x300020L) != 0) {
            this.titleText.setVisibility(viewModelNotEndedVisibility);
            this.subtitleText.setVisibility(viewModelIsEndedVisibility);
            this.emptyLayout.setVisibility(viewModelIsEndedVisibility);
            this.progressBar.setVisibility(viewModelNotEndedVisibility);
        }
        // In mode 2, rootLayout is hidden here while it still receives onRuleClick in the listener
        // block.
        if ((dirtyFlags & 0x300100L) != 0) {
            this.footerLayout.setVisibility(viewModelBidModeNotZeroVisibility);
            this.countdownView.setVisibility(viewModelBidModeNotTwoVisibility);
            this.bottomLayout.setVisibility(viewModelBidModeTwoVisibility);
            this.hintLayout.setVisibility(viewModelBidModeNotZeroVisibility);
            this.cancelText.setVisibility(viewModelBidModeNotTwoVisibility);
            this.rootLayout.setVisibility(viewModelBidModeNotTwoVisibility);
            this.flashCountdown.setVisibility(viewModelBidModeNotTwoVisibility);
        }
        // The hostAvatar string is shown as subtitleText's text.
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelHostAvatarGet);
        }
        // All listeners are replaced together. A null listener leaves the view with no click
        // handler. actionTextView and dialogLayout share onBidClick.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.tabLayout.setOnClickListener(viewModelOnHelpClick);
            this.filterLayout.setOnClickListener(viewModelOnWinnerClick);
            this.sortLayout.setOnClickListener(viewModelOnThirdLayoutClick);
            this.reviewText.setOnClickListener(viewModelOnOptionTextClick);
            this.shareText.setOnClickListener(viewModelOnHostClick);
            this.actionTextView.setOnClickListener(viewModelOnBidClick);
            this.bidButtonLayout.setOnClickListener(viewModelOnRecordClick);
            this.rangeLayout.setOnClickListener(viewModelOnLoginClick);
            this.actionLayout.setOnClickListener(viewModelOnAvatarClick);
            this.shareLayout.setOnClickListener(viewModelOnTopUpClick);
            this.bottomBarLayout.setOnClickListener(viewModelOnCouponClick);
            this.favoriteLayout.setOnClickListener(viewModelOnPriceClick);
            this.reportLayout.setOnClickListener(viewModelOnDetailClick);
            this.dialogLayout.setOnClickListener(viewModelOnBidClick);
            this.rootLayout.setOnClickListener(viewModelOnRuleClick);
            this.titleBar.setOnClickListener(viewModelOnShareClick);
        }
        // Shows the lastBidder value in countTextView.
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.countTextView, viewModelLastBidderGet);
        }
        // Shows the startPrice value in statusTextView.
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, viewModelStartPriceGet);
        }
        // Shows the bidCount value in stateTextView.
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.stateTextView, viewModelBidCountGet);
        }
        // Three views follow stage. timeLayout gets one of three drawables directly, while
        // overlayLayout and networkErrorLayout go through setBiddingTimeBackground with the raw
        // stage value.
        if ((dirtyFlags & 0x380000L) != 0) {
            RelativeLayout timeLayout = this.timeLayout;
            // timeLayout is a final field assigned in the constructor; this Kotlin check throws
            // NullPointerException only if it were null.
            Intrinsics.checkNotNullParameter(timeLayout, "view");
            // stage 1 and 2 have their own backgrounds, every other stage uses the third one
            timeLayout.setBackgroundResource(viewModelStageGet != 1
                    ? viewModelStageGet != 2 ? com.kt.goodies.R.drawable.bg_detail_time3 : com.kt.goodies.R.drawable.bg_detail_time2
                    : com.kt.goodies.R.drawable.bg_detail_time);
            app.binding.util.AppUtilsKt.setBiddingTimeBackground(this.overlayLayout, viewModelStageGet);
            app.binding.util.AppUtilsKt.setBiddingTimeBackground(this.networkErrorLayout, viewModelStageGet);
        }
        // Shows the loginLabel value on submitButton.
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelLoginLabelGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // Applies the visibility derived from isFollowing to arrowImage.
            this.arrowImage.setVisibility(viewModelIsFollowingVisibility);
        }
        // These three views switch together on isLoading.
        if ((dirtyFlags & 0x308000L) != 0) {
            this.overlayLayout2.setVisibility(viewModelNotLoadingVisibility);
            this.reportLayout.setVisibility(viewModelIsLoadingVisibility);
            this.titleBar.setVisibility(viewModelNotLoadingVisibility);
        }
        // Shows the timeLeft value in subtitleTextView.
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelTimeLeftGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Applies the visibility derived from isWinner to favoriteLayout.
            this.favoriteLayout.setVisibility(viewModelIsWinnerVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Shows the currentPrice value in introTextView.
            TextViewBindingAdapter.setText(this.introTextView, viewModelCurrentPriceGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            // Shows the bidderName value in descriptionTextView.
            TextViewBindingAdapter.setText(this.descriptionTextView, viewModelBidderNameGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps this write and textInverseListener from echoing each other in a loop.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelPointsGet);
        }
        // Runs only on the first pass and after invalidateAll, not when the view model changes.
        // The watcher reads the view model at call time, and the strike-through is a fixed style
        // on confirmText.
        if ((dirtyFlags & 0x200000L) != 0) {
            // Only the after-change callback is used, and it is passed as the inverse listener;
            // the before, on and after text hooks are all null.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            AppUtils.setStrikeThrough(this.confirmText, true);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // confirmText shows offerPrice with the strike-through set above.
            TextViewBindingAdapter.setText(this.confirmText, viewModelOfferPriceGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // Shows the tipText value in the tipText view.
            TextViewBindingAdapter.setText(this.tipText, viewModelAutoBidLabelGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The hostNickname value is handed to webView as HTML each time it changes, the view
            // model changes or a full refresh runs.
            AppUtils.loadHtmlIntoWebView(this.webView, viewModelHostNicknameGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // networkErrorLayout gets its visibility from isBidding and its background from stage,
            // so either change touches it.
            this.networkErrorLayout.setVisibility(viewModelIsBiddingVisibility);
        }
    }
    /**
     * Returns true while any bit is set, meaning a pass still has work to do. The read happens
     * under the lock so that a bit set by a change callback is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x200000 alone. Because every mask in executeBindings
     * includes that bit, the next pass re-reads every observable and listener, re-attaches the
     * text watcher and reapplies the strike-through.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 7, which this binding stores as its BiddingDetailViewModel; any
     * other id returns false and changes nothing. The cast throws ClassCastException if id 7
     * arrives with another type. Bit 0x100000 makes the next pass re-read every observable and
     * listener of the new view model and move the registrations to its fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                this.viewModel = (BiddingDetailViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                // Tells observers of this binding that property 7 changed, then schedules a pass.
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so slot 8 routes to onChangeViewModelBidMode. Each cast follows the type
     * registered in that slot. An unknown slot returns false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeLeft((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHostAvatar((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHostNickname((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnded((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLastBidder((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsWinner((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBidMode((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelAutoBidLabel((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBidderName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsFollowing((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelOfferPrice((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCurrentPrice((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsBidding((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelBidCount((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelHostName((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelStage((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which reruns the startPrice block and
     * statusTextView. Any other field id is ignored and reports no change.
     */
    private boolean onChangeViewModelStartPrice(ObservableField<String> ViewModelStartPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass rereads timeLeft and updates subtitleTextView.
     */
    private boolean onChangeViewModelTimeLeft(ObservableField<String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so the next pass rereads hostAvatar and updates subtitleText's text.
     */
    private boolean onChangeViewModelHostAvatar(ObservableField<String> ViewModelHostAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, so the next pass rereads loginLabel and updates submitButton.
     */
    private boolean onChangeViewModelLoginLabel(ObservableField<String> ViewModelLoginLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, so the next pass reloads webView with the new hostNickname.
     */
    private boolean onChangeViewModelHostNickname(ObservableField<String> ViewModelHostNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20; the next pass recomputes both isEnded visibilities and applies them to four
     * views.
     */
    private boolean onChangeViewModelIsEnded(ObservableBoolean ViewModelIsEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, so the next pass updates countTextView from lastBidder.
     */
    private boolean onChangeViewModelLastBidder(ObservableField<String> ViewModelLastBidder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, so the next pass updates favoriteLayout's visibility.
     */
    private boolean onChangeViewModelIsWinner(ObservableBoolean ViewModelIsWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100; the next pass recomputes the three bidMode visibilities for seven views.
     */
    private boolean onChangeViewModelBidMode(ObservableInt ViewModelBidMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for the tipText field registered in slot 9.
     */
    private boolean onChangeViewModelAutoBidLabel(ObservableField<String> ViewModelAutoBidLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400. This also fires after textInverseListener stores typed text, so the next
     * pass writes that text back to searchEdit.
     */
    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800, so the next pass updates descriptionTextView.
     */
    private boolean onChangeViewModelBidderName(ObservableField<String> ViewModelBidderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000, so the next pass updates arrowImage's visibility.
     */
    private boolean onChangeViewModelIsFollowing(ObservableBoolean ViewModelIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000, so the next pass updates confirmText's text.
     */
    private boolean onChangeViewModelOfferPrice(ObservableField<String> ViewModelOfferPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000, so the next pass updates introTextView.
     */
    private boolean onChangeViewModelCurrentPrice(ObservableField<String> ViewModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000; the next pass switches overlayLayout2, reportLayout and titleBar.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000, so the next pass updates networkErrorLayout's visibility.
     */
    private boolean onChangeViewModelIsBidding(ObservableBoolean ViewModelIsBidding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000, so the next pass updates stateTextView.
     */
    private boolean onChangeViewModelBidCount(ObservableField<String> ViewModelBidCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000, so the next pass updates titleText's text.
     */
    private boolean onChangeViewModelHostName(ObservableField<String> ViewModelHostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000; the next pass redoes all three stage backgrounds.
     */
    private boolean onChangeViewModelStage(ObservableInt ViewModelStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
}
