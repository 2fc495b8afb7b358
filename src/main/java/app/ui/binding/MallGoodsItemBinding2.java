/*
 * Concrete data binding for a mall goods card that fills an image and two text views from a
 * MallGoodsListBean, with an onClicked method that hands the current bean to a MallGoodsView.
 * setVariable records which of the two variables changed in dirtyFlags and requests a rebind;
 * executeBindings reads the bean once and writes the views, and on a full rebind also attaches the
 * click listener and strikes through the price text. No observable fields are tracked, so changes
 * inside the bean only show after goods is set again or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import app.binding.util.AppUtils;
import app.ui.callback.ClickCallbackListener;
import app.vip.MallGoodsView;

public class MallGoodsItemBinding2 extends GoodsImageBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Slots 4 and 5 are views located by id; the other slots up to 3 come from binding tags
     * cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0x1 goodsItem set, 0x2 goods set, 0x4 full rebind; starts as all ones until the constructor
     * narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView priceText;

    /**
     * Built once in the constructor with this binding and source id 1, then attached to the card
     * on a full rebind.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    // views
    static {
        viewIdMap.put(R.id.one_price_tv, 4);
        viewIdMap.put(R.id.buy_stv, 5);
    }

    public MallGoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // bindings holds the mapped views, indexed by their binding position
    private MallGoodsItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickCallbackListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Setting the click target marks 0x1, which no mask in executeBindings tests, so no
            // views are redrawn; the new value is read only when a click arrives.
            this.goodsItem = (MallGoodsView) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (1 == variableId) {
            // Example: setting goods marks 0x2; 0x2 & 0x6 is nonzero so the image and texts
            // refresh, while 0x2 & 0x4 is zero so the listener is not reattached.
            this.goods = (MallGoodsListBean) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClicked(int sourceId, View view) {
        MallGoodsView goodsItem = this.goodsItem;
        MallGoodsListBean goods = this.goods;
        boolean vmFlag = (goodsItem != null);
        if (vmFlag) {
            goodsItem.onGoodsLoaded(goods);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsMarketPrice1 = null;
        MallGoodsListBean goods = this.goods;
        java.lang.String goodsImage = null;
        java.lang.String goodsTitle = null;
        // A null goods leaves all three values null, which are then passed to the text setters and
        // to AppUtils.loadImage.
        if ((dirtyFlags & 0x6L) != 0) {
            if (goods != null) {
                // read goods.marketPrice1
                goodsMarketPrice1 = goods.getMarketPrice1();
                // read goods.image
                goodsImage = goods.getImage();
                // read goods.title
                goodsTitle = goods.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.loadImage(this.imageView, goodsImage);
            TextViewBindingAdapter.setText(this.priceText, goodsMarketPrice1);
            TextViewBindingAdapter.setText(this.priceTv, goodsTitle);
        }
        // Only on a full rebind, since the listener object and the strike-through depend on
        // neither variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
            AppUtils.setStrikeThrough(this.priceText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here registers an observable, so there is no field change to report.
        return false;
    }

}
