/*
 * Binds a GoodsDetailPresenter to a product detail layout through Android data binding. The
 * constructor locates the views with mapBindings and schedules a full bind. executeBindings
 * registers each observable on the presenter; a registered observable calls back into
 * onFieldChange, which sets one bit in mDirtyFlags and so lets the library request a rebind.
 * executeBindings takes and clears the flags under the object lock, re-reads only the presenter
 * fields whose bits are set (or all of them when the view-model or invalidate-all bit is set), and
 * pushes texts, visibilities and click listeners to the views. setVariable replaces the presenter
 * and marks everything that depends on it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.util.AppUtils;
import app.binding.model.list.GoodsDetailPresenter;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.kt.goodies.R;
import com.kt.goodies.widget.ChangeScrollView;
import com.kt.goodies.widget.X5WebView;
import com.youth.banner.Banner;

public class ProductDetailBinding extends HomeBannerBinding {
    /**
     * Maps the ids of views that carry no binding expression to slots 19 to 26 of the array built
     * by mapBindings. These are the slots the private constructor casts and passes to the parent
     * class.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // bits 0-13: observable fields, bit 14: view model, bit 15: invalidate all
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Receives the presenter's couponText in executeBindings.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final X5WebView detailWebView;
    @NonNull
    public final RelativeLayout nonMemberLayout;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView priceValueTv;
    @NonNull
    public final TextView skuPriceTv;
    @NonNull
    public final TextView originalPriceTv;
    @NonNull
    public final TextView memberTipTv;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout topUpLayout;
    @NonNull
    public final TextView skuNameTv;

    static {
        viewIndexMap.put(R.id.coordinator_layout, 19);
        viewIndexMap.put(R.id.appbar_layout, 20);
        viewIndexMap.put(R.id.banner, 21);
        viewIndexMap.put(R.id.vip_price_ll, 22);
        viewIndexMap.put(R.id.scroll_view, 23);
        viewIndexMap.put(R.id.toolbar, 24);
        viewIndexMap.put(R.id.title_tv, 25);
        viewIndexMap.put(R.id.bottom_cl, 26);
    }

    public ProductDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Builds a view array with 27 slots: slots 19 to 26 come from viewIndexMap and the lower
        // slots from the binding tags on the inflated views; no included layouts are passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 27, null, viewIndexMap));
    }

    private ProductDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 14 is the count of observable local fields this binding tracks, matching
        // onFieldChange cases 0 to 13. The remaining arguments are the views the parent class
        // stores, each taken from a fixed slot.
        super(dataBindingComponent, view, 14, (SuperTextView) bindings[17], (SuperTextView) bindings[16], (AppBarLayout) bindings[20], (Banner) bindings[21], (ConstraintLayout) bindings[26], (SuperTextView) bindings[18], (SuperTextView) bindings[14], (CoordinatorLayout) bindings[19], (TextView) bindings[4], (ChangeScrollView) bindings[23], (SuperTextView) bindings[13], (TextView) bindings[25], (Toolbar) bindings[24], (LinearLayout) bindings[22]);
        // Every bit reads as dirty while the views are being assigned; invalidateAll at the end
        // replaces this with the invalidate-all bit alone.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers left by inflation from views that are now
        // held in fields.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.priceTv.setTag(null);
        this.refreshBtn.setTag(null);
        this.titleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.detailWebView = (X5WebView) bindings[10];
        this.detailWebView.setTag(null);
        this.nonMemberLayout = (RelativeLayout) bindings[11];
        this.nonMemberLayout.setTag(null);
        this.subtitleTv = (TextView) bindings[12];
        this.subtitleTv.setTag(null);
        this.productText = (TextView) bindings[15];
        this.productText.setTag(null);
        this.priceValueTv = (TextView) bindings[2];
        this.priceValueTv.setTag(null);
        this.skuPriceTv = (TextView) bindings[3];
        this.skuPriceTv.setTag(null);
        this.originalPriceTv = (TextView) bindings[5];
        this.originalPriceTv.setTag(null);
        this.memberTipTv = (TextView) bindings[6];
        this.memberTipTv.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.topUpLayout = (LinearLayout) bindings[8];
        this.topUpLayout.setTag(null);
        this.skuNameTv = (TextView) bindings[9];
        this.skuNameTv.setTag(null);
        this.balanceTv.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(view);
        // Schedules the first executeBindings, which reads every presenter field because bit 15 is
        // part of every mask.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelShowBuyButton((ObservableBoolean) obj, i2);
            case 1:
                return onChangeViewModelSubtitleText((ObservableField) obj, i2);
            case 2:
                return onChangeViewModelSkuPriceText((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelIsVipGoods((ObservableBoolean) obj, i2);
            case 4:
                return onChangeViewModelSkuName((ObservableField) obj, i2);
            case 5:
                return onChangeViewModelQuantity((ObservableInt) obj, i2);
            case 6:
                return onChangeViewModelOriginalPriceText((ObservableField) obj, i2);
            case 7:
                return onChangeViewModelIsCouponAvailable((ObservableBoolean) obj, i2);
            case 8:
                return onChangeViewModelVipPriceText((ObservableField) obj, i2);
            case 9:
                return onChangeViewModelTitleText((ObservableField) obj, i2);
            case 10:
                return onChangeViewModelPriceText((ObservableField) obj, i2);
            case 11:
                return onChangeViewModelIsMember((ObservableBoolean) obj, i2);
            case 12:
                return onChangeViewModelMemberTipText((ObservableField) obj, i2);
            case 13:
                return onChangeViewModelCouponText((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, which an observable reports for a whole-value change, counts; any other
     * id leaves the flags alone and returns false. Every handler in this group follows the same
     * pattern: local id k sets the bit 2 to the power k, which here is 1.
     */
    private boolean onChangeViewModelShowBuyButton(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        // The lock keeps this update from interleaving with executeBindings, which reads and
        // clears the flags under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitleText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSkuPriceText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsVipGoods(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSkuName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelQuantity(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelOriginalPriceText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelIsCouponAvailable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelVipPriceText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelTitleText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelIsMember(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelMemberTipText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Local id 13 is the highest, so this sets 8192. couponText is the only value whose mask
     * (57344 = 8192 + 16384 + 32768) uses this bit.
     */
    private boolean onChangeViewModelCouponText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means that a change reported while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsDetailPresenter goodsDetailPresenter = this.mViewModel;
        String couponTextValue = null;
        ObservableBoolean showBuyButtonField = null;
        View.OnClickListener shareClickListener;
        View.OnClickListener buyClickListener;
        boolean quantityIsZero;
        boolean notMember;
        String memberTipTextValue;
        String skuPriceTextValue;
        String subtitleTextValue;
        boolean couponAvailable;
        View.OnClickListener addCartClickListener;
        String quantityTextValue;
        String originalPriceTextValue;
        String titleTextValue;
        String priceTextValue;
        String skuNameValue;
        int memberHiddenVisibility;
        boolean showBuyButton;
        View.OnClickListener couponClickListener;
        View.OnClickListener collectClickListener;
        View.OnClickListener customerServiceClickListener;
        View.OnClickListener topUpClickListener;
        int memberVisibility;
        int vipGoodsVisibility;
        int payBtnVisibility;
        String vipPriceTextValue;
        // 65535 covers bits 0 to 15, every bit that setVariable, invalidateAll and the change
        // handlers set. When none of these bits is set, every value falls back to null, false or
        // 0.
        if ((65535 & dirtyFlags) != 0) {
            // 49153 = 1 + 16384 + 32768, which is the showBuyButton bit plus the view-model and
            // invalidate-all bits. The same pattern gives each mask below, for example 49154 for
            // subtitleText and 49156 for skuPriceText.
            long showBuyButtonDirty = dirtyFlags & 49153;
            if (showBuyButtonDirty != 0) {
                showBuyButtonField = goodsDetailPresenter != null ? goodsDetailPresenter.showBuyButton : null;
                // Registering under local id 0 subscribes to the current presenter's showBuyButton
                // so its changes reach onFieldChange case 0. Passing null drops an earlier
                // subscription, as happens after the presenter is set to null.
                updateRegistration(0, showBuyButtonField);
                showBuyButton = showBuyButtonField != null ? showBuyButtonField.get() : false;
                if (showBuyButtonDirty != 0) {
                    dirtyFlags = showBuyButton ? dirtyFlags | 524288 : dirtyFlags | 262144;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so refreshBtn is gone while showBuyButton is
                // true.
                payBtnVisibility = showBuyButton ? 8 : 0;
            } else {
                // Without a relevant bit the buy-button state defaults to false; the re-read after
                // the member and quantity checks may still fill it in.
                showBuyButtonField = null;
                showBuyButton = false;
                payBtnVisibility = 0;
            }
            if ((dirtyFlags & 49154) != 0) {
                ObservableField<String> subtitleTextField = goodsDetailPresenter != null ? goodsDetailPresenter.subtitleText : null;
                updateRegistration(1, subtitleTextField);
                subtitleTextValue = subtitleTextField != null ? subtitleTextField.get() : null;
            } else {
                subtitleTextValue = null;
            }
            if ((dirtyFlags & 49156) != 0) {
                ObservableField<String> skuPriceTextField = goodsDetailPresenter != null ? goodsDetailPresenter.skuPriceText : null;
                updateRegistration(2, skuPriceTextField);
                skuPriceTextValue = skuPriceTextField != null ? skuPriceTextField.get() : null;
            } else {
                skuPriceTextValue = null;
            }
            long vipGoodsDirty = dirtyFlags & 49160;
            if (vipGoodsDirty != 0) {
                ObservableBoolean isVipGoodsField = goodsDetailPresenter != null ? goodsDetailPresenter.isVipGoods : null;
                updateRegistration(3, isVipGoodsField);
                boolean isVipGoods = isVipGoodsField != null ? isVipGoodsField.get() : false;
                if (vipGoodsDirty != 0) {
                    dirtyFlags |= isVipGoods ? 2097152L : 1048576L;
                }
                // isVipGoods false gives 8 (View.GONE) and true gives 0 (View.VISIBLE); the value
                // drives priceText.
                vipGoodsVisibility = !isVipGoods ? 8 : 0;
            } else {
                vipGoodsVisibility = 0;
            }
            if ((dirtyFlags & 49168) != 0) {
                ObservableField<String> skuNameField = goodsDetailPresenter != null ? goodsDetailPresenter.skuName : null;
                updateRegistration(4, skuNameField);
                skuNameValue = skuNameField != null ? skuNameField.get() : null;
            } else {
                skuNameValue = null;
            }
            // 49152 holds only the view-model and invalidate-all bits. The seven listeners are
            // plain presenter fields with no change notification, so they are re-read only when
            // the presenter is replaced or all is invalidated, and a null presenter yields null
            // listeners.
            if ((dirtyFlags & 49152) != 0 && goodsDetailPresenter != null) {
                addCartClickListener = goodsDetailPresenter.addCartClickListener;
                shareClickListener = goodsDetailPresenter.shareClickListener;
                collectClickListener = goodsDetailPresenter.collectClickListener;
                buyClickListener = goodsDetailPresenter.buyClickListener;
                customerServiceClickListener = goodsDetailPresenter.customerServiceClickListener;
                couponClickListener = goodsDetailPresenter.couponClickListener;
                topUpClickListener = goodsDetailPresenter.topUpClickListener;
            } else {
                customerServiceClickListener = null;
                topUpClickListener = null;
                couponClickListener = null;
                collectClickListener = null;
                buyClickListener = null;
                shareClickListener = null;
                addCartClickListener = null;
            }
            // 49185 = 32 + 1 + 16384 + 32768 adds the showBuyButton bit to the quantity bit,
            // because the quantity view's visibility depends on both; the text alone uses 49184.
            long quantityDirty = dirtyFlags & 49185;
            if (quantityDirty != 0) {
                ObservableInt quantityField = goodsDetailPresenter != null ? goodsDetailPresenter.quantity : null;
                updateRegistration(5, quantityField);
                // A missing presenter or field counts as quantity 0, so the quantity view ends up
                // hidden.
                int quantity = quantityField != null ? quantityField.get() : 0;
                quantityIsZero = quantity == 0;
                if (quantityDirty != 0) {
                    // Bit 22 (4194304) records a non-zero quantity. That bit later forces
                    // showBuyButton to be read, since the visibility then depends on it.
                    dirtyFlags |= quantityIsZero ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 49184) != 0) {
                    // Only the quantity bit and the common bits matter for the text, so a change
                    // to showBuyButton alone leaves the text null and unwritten.
                    quantityTextValue = String.valueOf(quantity);
                } else {
                    quantityTextValue = null;
                }
            } else {
                quantityTextValue = null;
                quantityIsZero = false;
            }
            if ((dirtyFlags & 49216) != 0) {
                ObservableField<String> originalPriceTextField = goodsDetailPresenter != null ? goodsDetailPresenter.originalPriceText : null;
                updateRegistration(6, originalPriceTextField);
                originalPriceTextValue = originalPriceTextField != null ? originalPriceTextField.get() : null;
            } else {
                originalPriceTextValue = null;
            }
            if ((dirtyFlags & 49280) != 0) {
                ObservableBoolean isCouponAvailableField = goodsDetailPresenter != null ? goodsDetailPresenter.isCouponAvailable : null;
                updateRegistration(7, isCouponAvailableField);
                couponAvailable = isCouponAvailableField != null ? isCouponAvailableField.get() : false;
            } else {
                couponAvailable = false;
            }
            if ((dirtyFlags & 49408) != 0) {
                ObservableField<String> vipPriceTextField = goodsDetailPresenter != null ? goodsDetailPresenter.vipPriceText : null;
                updateRegistration(8, vipPriceTextField);
                vipPriceTextValue = vipPriceTextField != null ? vipPriceTextField.get() : null;
            } else {
                vipPriceTextValue = null;
            }
            if ((dirtyFlags & 49664) != 0) {
                ObservableField<String> titleTextField = goodsDetailPresenter != null ? goodsDetailPresenter.titleText : null;
                updateRegistration(9, titleTextField);
                titleTextValue = titleTextField != null ? titleTextField.get() : null;
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 50176) != 0) {
                ObservableField<String> priceTextField = goodsDetailPresenter != null ? goodsDetailPresenter.priceText : null;
                updateRegistration(10, priceTextField);
                priceTextValue = priceTextField != null ? priceTextField.get() : null;
            } else {
                priceTextValue = null;
            }
            // 51201 = 2048 + 1 + 16384 + 32768, so isMember is read even when only showBuyButton
            // changed, because the cancel button's visibility depends on both. 51200 leaves out
            // the showBuyButton bit and is used for values that depend on isMember alone.
            if ((dirtyFlags & 51201) != 0) {
                ObservableBoolean isMemberField = goodsDetailPresenter != null ? goodsDetailPresenter.isMember : null;
                updateRegistration(11, isMemberField);
                boolean isMember = isMemberField != null ? isMemberField.get() : false;
                if ((dirtyFlags & 51200) != 0) {
                    if (isMember) {
                        dirtyFlags = dirtyFlags | 131072 | 2147483648L;
                    } else {
                        dirtyFlags = dirtyFlags | 65536 | 1073741824L;
                    }
                }
                notMember = !isMember;
                if ((dirtyFlags & 51201) != 0) {
                    // Bit 24 (16777216) marks a member. For members, the cancel button's
                    // visibility also needs showBuyButton, which the block after this section
                    // reads.
                    dirtyFlags |= notMember ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 51200) != 0) {
                    // Members get memberVisibility 0 and memberHiddenVisibility 8, and non-members
                    // get the reverse; these values drive priceTv, and confirmBtn together with
                    // nonMemberLayout.
                    memberVisibility = isMember ? 0 : 8;
                    memberHiddenVisibility = isMember ? 8 : 0;
                } else {
                    memberHiddenVisibility = 0;
                    memberVisibility = 0;
                }
            } else {
                notMember = false;
                memberHiddenVisibility = 0;
                memberVisibility = 0;
            }
            if ((dirtyFlags & 53248) != 0) {
                ObservableField<String> memberTipTextField = goodsDetailPresenter != null ? goodsDetailPresenter.memberTipText : null;
                updateRegistration(12, memberTipTextField);
                memberTipTextValue = memberTipTextField != null ? memberTipTextField.get() : null;
            } else {
                memberTipTextValue = null;
            }
            // couponTextValue starts as null, so a null presenter or field passes a null coupon
            // text.
            if ((dirtyFlags & 57344) != 0) {
                ObservableField<String> couponTextField = goodsDetailPresenter != null ? goodsDetailPresenter.couponText : null;
                updateRegistration(13, couponTextField);
                if (couponTextField != null) {
                    couponTextValue = couponTextField.get();
                }
            }
        } else {
            vipPriceTextValue = null;
            customerServiceClickListener = null;
            topUpClickListener = null;
            couponClickListener = null;
            buyClickListener = null;
            addCartClickListener = null;
            collectClickListener = null;
            shareClickListener = null;
            titleTextValue = null;
            couponTextValue = null;
            subtitleTextValue = null;
            quantityTextValue = null;
            priceTextValue = null;
            skuPriceTextValue = null;
            originalPriceTextValue = null;
            memberTipTextValue = null;
            skuNameValue = null;
            memberHiddenVisibility = 0;
            couponAvailable = false;
            memberVisibility = 0;
            payBtnVisibility = 0;
            showBuyButton = false;
            vipGoodsVisibility = 0;
            quantityIsZero = false;
            notMember = false;
        }
        int cancelBtnVisibility;
        // 20971520 = 16777216 + 4194304, the member and non-zero-quantity branch bits. In those
        // cases the later visibility checks need showBuyButton even if its own bit was clean. For
        // example, when only isMember changes to true (dirty 2048), the first block skipped
        // showBuyButton and left it false, so it is read here.
        if ((dirtyFlags & 20971520) != 0) {
            if (goodsDetailPresenter != null) {
                showBuyButtonField = goodsDetailPresenter.showBuyButton;
            }
            cancelBtnVisibility = 0;
            // Re-registering keeps the subscription under local id 0 pointing at the current
            // presenter's field.
            updateRegistration(0, showBuyButtonField);
            if (showBuyButtonField != null) {
                showBuyButton = showBuyButtonField.get();
            }
            if ((dirtyFlags & 49153) != 0) {
                dirtyFlags = showBuyButton ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
        } else {
            cancelBtnVisibility = 0;
        }
        // This block must run before the cancel-button block, which overwrites showBuyButton for
        // non-members. If it ran after that block, the quantity would be hidden for every
        // non-member whenever both blocks run.
        long quantityVisibilityDirty = dirtyFlags & 49185;
        int quantityVisibility;
        if (quantityVisibilityDirty != 0) {
            // the quantity is hidden when it is zero or the buy button is shown
            boolean hideQuantity = quantityIsZero || showBuyButton;
            if (quantityVisibilityDirty != 0) {
                dirtyFlags |= hideQuantity ? 134217728L : 67108864L;
            }
            // For example, quantity 3 with the buy button not shown gives 0 (visible), while
            // quantity 0 gives 8 (gone) whatever the buy button state.
            quantityVisibility = hideQuantity ? 8 : 0;
        } else {
            quantityVisibility = 0;
        }
        long cancelBtnDirty = dirtyFlags & 51201;
        if (cancelBtnDirty != 0) {
            // the cancel button is hidden for non-members or when the buy button is shown
            if (notMember) {
                // From here on, showBuyButton is reused as the hide flag and no longer holds the
                // presenter value.
                showBuyButton = true;
            }
            if (cancelBtnDirty != 0) {
                dirtyFlags |= showBuyButton ? 536870912L : 268435456L;
            }
            // For example, a member with showBuyButton false gets 0 (visible), while a non-member
            // gets 8 (gone) whatever showBuyButton held.
            cancelBtnVisibility = showBuyButton ? 8 : 0;
        }
        // Runs under the same mask under which the listeners were read, so a null presenter clears
        // all seven listeners.
        if ((dirtyFlags & 49152) != 0) {
            this.cancelBtn.setOnClickListener(buyClickListener);
            this.confirmBtn.setOnClickListener(collectClickListener);
            this.priceTv.setOnClickListener(couponClickListener);
            this.refreshBtn.setOnClickListener(shareClickListener);
            this.topUpLayout.setOnClickListener(topUpClickListener);
            this.skuNameTv.setOnClickListener(addCartClickListener);
            this.balanceTv.setOnClickListener(customerServiceClickListener);
        }
        if ((dirtyFlags & 51201) != 0) {
            this.cancelBtn.setVisibility(cancelBtnVisibility);
        }
        if ((dirtyFlags & 51200) != 0) {
            this.confirmBtn.setVisibility(memberHiddenVisibility);
            this.priceTv.setVisibility(memberVisibility);
            this.nonMemberLayout.setVisibility(memberHiddenVisibility);
        }
        if ((dirtyFlags & 49153) != 0) {
            this.refreshBtn.setVisibility(payBtnVisibility);
        }
        if ((dirtyFlags & 49280) != 0) {
            // A missing presenter or field passes false.
            AppUtils.setStrikeThrough(this.titleTv, couponAvailable);
        }
        if ((dirtyFlags & 49408) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, vipPriceTextValue);
        }
        if ((dirtyFlags & 57344) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, couponTextValue);
        }
        if ((dirtyFlags & 49664) != 0) {
            // Runs whenever titleText changes or the presenter is replaced, so the web content is
            // reloaded from the current titleText value.
            AppUtils.loadWebContent(this.detailWebView, titleTextValue);
        }
        if ((dirtyFlags & 49154) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTv, subtitleTextValue);
        }
        // The text and the visibility of productText use different masks, so a showBuyButton
        // change alone updates only the visibility.
        if ((dirtyFlags & 49184) != 0) {
            TextViewBindingAdapter.setText(this.productText, quantityTextValue);
        }
        if ((dirtyFlags & 49185) != 0) {
            this.productText.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 50176) != 0) {
            TextViewBindingAdapter.setText(this.priceValueTv, priceTextValue);
        }
        if ((dirtyFlags & 49156) != 0) {
            TextViewBindingAdapter.setText(this.skuPriceTv, skuPriceTextValue);
        }
        if ((dirtyFlags & 49216) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceTv, originalPriceTextValue);
        }
        if ((dirtyFlags & 53248) != 0) {
            TextViewBindingAdapter.setText(this.memberTipTv, memberTipTextValue);
        }
        if ((dirtyFlags & 49160) != 0) {
            this.priceText.setVisibility(vipGoodsVisibility);
        }
        if ((dirtyFlags & 49168) != 0) {
            TextViewBindingAdapter.setText(this.skuNameTv, skuNameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing is enough, because bit 15 (32768) is part of every mask
            // in executeBindings and so refreshes every view.
            this.mDirtyFlags = 32768;
        }
        // Schedules executeBindings through the library instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 7 is the variable id this binding maps to the presenter, and any other id returns false
        // so the caller knows it was not handled. The presenter may be null, in which case the
        // next pass passes null texts and listeners to the views.
        if (7 == i) {
            this.mViewModel = (GoodsDetailPresenter) obj;
            synchronized (this) {
                // Bit 14 (16384) is part of every mask, so the next pass re-reads and re-registers
                // every field of the new presenter.
                this.mDirtyFlags |= 16384;
            }
            // Notifies listeners of this binding that bindable property 7 changed, before the
            // rebind is requested.
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
