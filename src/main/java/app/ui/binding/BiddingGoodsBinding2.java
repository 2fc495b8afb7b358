/*
 * Declares, as an abstract binding base, the view references of a goods card together with a
 * bindable BiddingGoodsRecord. A subclass supplies setRecord and the code that fills the views,
 * while the constructor only stores the views it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import com.youth.banner.Banner;

public abstract class BiddingGoodsBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomCountdownView countdownView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final com.coorchice.library.SuperTextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Banner banner;
    @NonNull
    public final View divider;

    @Bindable
    public BiddingGoodsRecord record;

    /**
     * Views must be passed in this parameter order; each is stored under a different field name,
     * for example tvText1 becomes titleText, ivStatus becomes badgeImage and ivBack becomes
     * iconImage.
     */
    public BiddingGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCountdownView countdown, ImageView ivIv, ImageView ivStatus
        , FrameLayout flStatus, com.coorchice.library.SuperTextView tvPrice, TextView tvText1, TextView tvText2
        , ImageView ivBack, Banner banner, View vDividerV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdown;
        this.coverImage = ivIv;
        this.badgeImage = ivStatus;
        this.frameLayout = flStatus;
        this.priceText = tvPrice;
        this.titleText = tvText1;
        this.subtitleText = tvText2;
        this.iconImage = ivBack;

        this.banner = banner;

        this.divider = vDividerV;
    }
    public abstract void setRecord(@Nullable BiddingGoodsRecord Record);
}
