/*
 * Binds a mall goods card layout to one goods bean. setGoods stores the bean and sets dirty bit
 * 0x1, and executeBindings copies the bean's image, back points, two no-zero prices and title into
 * the views whenever bit 0x1 or 0x2 is set. The market-price text also gets a strike-through,
 * applied only when the initial-binding bit is set, and since no observables are registered,
 * changes inside the bean show only after another setGoods or invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.util.AppUtils;

public class MallGoodsItemBinding5 extends MallGoodsBinding2 {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public MallGoodsItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots are found by binding tags, so no id map is passed; slot 0 holds the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MallGoodsItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observable fields are tracked, matching an onFieldChange that handles no ids.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (com.coorchice.library.SuperTextView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, so the first pass both fills the texts
                // through mask 0x3 and applies the strike-through through mask 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setGoods((com.kt.goodies.bean.MallGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.kt.goodies.bean.MallGoodsListBean Goods) {
        // Stored before the bit is set so the scheduled pass reads it; a null bean makes every
        // text and the image null.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setGoods during the pass leaves its bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.MallGoodsListBean goods = this.goods;
        java.lang.String goodsDiscountPriceNoZero = null;
        java.lang.String goodsBackPoint = null;
        java.lang.String goodsTitle = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsMarketPriceNoZero = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.discountPriceNoZero
                    goodsDiscountPriceNoZero = goods.getDiscountPriceNoZero();
                    // read goods.backPoint
                    goodsBackPoint = goods.getBackPoint();
                    // read goods.title
                    goodsTitle = goods.getTitle();
                    // read goods.image
                    goodsImage = goods.getImage();
                    // read goods.marketPriceNoZero
                    goodsMarketPriceNoZero = goods.getMarketPriceNoZero();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadImage(this.imageView, goodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, goodsBackPoint);
            // mboundView5 receives the market price, the one text that gets the strike-through
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsMarketPriceNoZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsDiscountPriceNoZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsTitle);
        }
        // Checked on its own bit: a later setGoods sets only 0x1, so the strike-through is not
        // reapplied on each data change.
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.setStrikeThrough(this.mboundView5, true);
        }
    }
    // dirty flag bits: 0x1 goods, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
