/*
 * Declares the typed view holder for one bidding-record layout: fourteen widgets, among them two
 * countdown views, a banner inside its frame, and name and price text, plus a bindable record
 * bean. A concrete subclass builds it through the constructor, which stores each widget once in a
 * final field, and implements setRecord to pass a new bean to the layout. Callers read the views
 * straight from the fields and push data only through setRecord.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.BiddingMyGoodsRecordBean;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import com.youth.banner.Banner;

public abstract class BiddingRecordBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView statusButton;
    @NonNull
    public final CustomCountdownView timerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final SuperTextView confirmButton;
    @NonNull
    public final CustomCountdownView countdownView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Banner banner;
    @NonNull
    public final View divider;

    @Bindable
    public BiddingMyGoodsRecordBean record;

    /**
     * Arguments are positional and must arrive in the declared order: several share a type (two
     * SuperTextViews, two CustomCountdownViews, three ImageViews), so a swap would still compile
     * but attach fields to the wrong widgets.
     */
    public BiddingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                SuperTextView statusButton, CustomCountdownView timerView,
                                ImageView iconImage, ImageView photoImage,
                                FrameLayout bannerFrame, SuperTextView confirmButton,
                                CustomCountdownView countdownView, LinearLayout infoLayout,
                                TextView nameText,
                                RelativeLayout bottomBar,
                                TextView priceText, ImageView arrowImage,
                                Banner banner, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = statusButton;
        this.timerView = timerView;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.bannerFrame = bannerFrame;
        this.confirmButton = confirmButton;
        this.countdownView = countdownView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.bottomBar = bottomBar;
        this.priceText = priceText;
        this.arrowImage = arrowImage;
        this.banner = banner;
        this.divider = divider;
    }

    /**
     * Abstract, so the concrete binding decides how a new bean reaches the views; null is
     * accepted.
     */
    public abstract void setRecord(@Nullable
                                           BiddingMyGoodsRecordBean record);
}
