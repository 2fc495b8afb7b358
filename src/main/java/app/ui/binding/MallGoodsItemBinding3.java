/*
 * Binds one MallGoodsListBean to a goods card: the image URL is loaded through AppUtils.loadImage,
 * and the title, VIP discount, the two sale-price parts and the market price go into text views.
 * setGoods or setVariable stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and writes the views. The
 * market-price view also gets AppUtils.removeLineText, but only on a full rebind (bit 0x2), which
 * the constructor triggers once.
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

import app.binding.util.AppUtils;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

public class MallGoodsItemBinding3 extends MallGoodsItemBindingBase {

    /**
     * Only the price-symbol view has no binding expression, so it is found by ID into slot 7,
     * after the tagged views in slots 0–6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    /**
     * Bit 0x1 means the goods bean changed and bit 0x2 means a full rebind, and the field is
     * guarded by synchronized(this). It is -1 only until the constructor's invalidateAll sets it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.price_rmb_tv, 7);
    }

    public MallGoodsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private MallGoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1–4 and slot 7, which is the price symbol; slots 5 and 6
        // are kept in this class's own fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[7]);
        // Clearing the tags removes the markers that mapBindings has already consumed.
        this.imageView.setTag(null);
        this.jkStatus.setTag(null);
        this.preuseText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, which is the same id that setGoods announces; any other id
        // returns false.
        if (3 == variableId) {
            setGoods((com.kt.goodies.bean.MallGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed: all strings then stay null, the texts are cleared and loadImage
     * receives null.
     */
    @Override
    public void setGoods(@Nullable MallGoodsListBean Goods) {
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
        // The flags are read and zeroed in one locked block, so a setGoods call made during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.kt.goodies.bean.MallGoodsListBean goods = this.goods;
        java.lang.String goodsTitle = null;
        java.lang.String goodsVipDiscount1 = null;
        java.lang.String goodsSalePriceFirst = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsSalePriceLast = null;
        java.lang.String goodsMarketPrice1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (goods != null) {
                        // read goods.vipDiscount1
                        goodsVipDiscount1 = goods.getVipDiscount1();
                        // read goods.salePriceFirst
                        goodsSalePriceFirst = goods.getSalePriceFirst();
                        // read goods.image
                        goodsImage = goods.getImage();
                        // read goods.salePriceLast
                        goodsSalePriceLast = goods.getSalePriceLast();
                        // read goods.marketPrice1
                        goodsMarketPrice1 = goods.getMarketPrice1();
                        // read goods.title
                        goodsTitle = goods.getTitle();
                    }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                AppUtils.loadImage(this.imageView, goodsImage);
                // jkStatus receives the title, preuseText the VIP discount and titleText the first
                // sale-price part, while mboundView5 gets the last part and mboundView6 the market
                // price.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jkStatus, goodsTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preuseText, goodsVipDiscount1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsSalePriceFirst);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsSalePriceLast);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsMarketPrice1);
            }
        // This runs only when bit 0x2 is set, so a plain goods change (0x1) leaves in place
        // whatever removeLineText applied earlier. It is applied again after any invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.removeLineText(this.mboundView6, true);
        }
    }
}
