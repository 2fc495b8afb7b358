/*
 * Fills a goods list item from a MallGoodsListBean: its image, title, sale price and market price,
 * with the market price struck through. setGoods, or setVariable with id 3, stores the bean, marks
 * bit 0x1 dirty and schedules a pass. executeBindings then reads the bean's getters under one
 * snapshot of the flags and writes all four views together. Bit 0x2 stands for a full rebind; the
 * constructor and invalidateAll set it, and it is the only bit that applies the strike-through.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import app.binding.util.AppUtils;

public class GoodsItemBinding3 extends GoodsItemBinding2 {

    /**
     * Only the price row has no binding expression, so it alone is mapped by id, to slot 5. Slots
     * 0 to 4 hold the bound views, giving the array size of 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_ll, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView salePriceTv;
    @NonNull
    public final TextView marketPriceTv;

    public GoodsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // mapBindings found these views through their tags. Clearing the tags leaves the views
        // with no leftover tag values.
        this.imageView.setTag(null);
        this.nameTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salePriceTv = (TextView) bindings[3];
        this.salePriceTv.setTag(null);
        this.marketPriceTv = (TextView) bindings[4];
        this.marketPriceTv.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Starting with 0x2 makes the first pass write all four views and also apply the
                // strike-through.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the same id that setGoods announces through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setGoods((MallGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable MallGoodsListBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Only the goods bit is raised, so the next pass refreshes the four views but skips
            // the strike-through.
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
            // The flags are copied and cleared under the lock, so a change made while the views
            // are being written raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsImage = null;
        String goodsTitle = null;
        String goodsMarketPrice1 = null;
        MallGoodsListBean goods = this.goods;
        String goodsSalePriceStr = null;

        // Mask 0x3 catches either a new bean or a full rebind. With a null bean every string stays
        // null, so loadImage and setText receive null for all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.getTitle()
                    goodsTitle = goods.getTitle();
                    // read goods.getImage()
                    goodsImage = goods.getImage();
                    // read goods.getSalePriceStr()
                    goodsSalePriceStr = goods.getSalePriceStr();
                    // read goods.getMarketPrice1()
                    goodsMarketPrice1 = goods.getMarketPrice1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadImage(this.imageView, goodsImage);
            TextViewBindingAdapter.setText(this.nameTv, goodsTitle);
            TextViewBindingAdapter.setText(this.salePriceTv, goodsSalePriceStr);
            TextViewBindingAdapter.setText(this.marketPriceTv, goodsMarketPrice1);
        }
        // Example: after setGoods alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so the
        // strike-through is not applied again. After invalidateAll the snapshot is 0x2, and both
        // blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.setStrikeThrough(this.marketPriceTv, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
