/*
 * Binds one mall goods entry into a list row. setGoodsBean stores the entry and sets bit 0x1, and
 * executeBindings loads the cover image and writes the title and four price and discount texts.
 * The strike-through on the market price depends only on the full-pass bit 0x2. It is therefore
 * applied on the first pass after construction and after invalidateAll, not for each new entry.
 * mDirtyFlags is guarded by a lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import app.binding.util.AppUtils;

public class MallGoodsItemBinding4 extends MallGoodsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the price label is found by id, in slot 7. It reaches the parent but gets no bound
        // value.
        sViewsWithIds.put(R.id.price_rmb_tv, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView marketPriceText;
    @NonNull
    public final TextView salePriceText;
    @NonNull
    public final TextView vipDiscountText;

    public MallGoodsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six bound views at 1 to 6, and the id-mapped label at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MallGoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.jkStatus.setTag(null);
        this.preuseText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketPriceText = (TextView) bindings[6];
        this.marketPriceText.setTag(null);
        this.salePriceText = (TextView) bindings[5];
        this.salePriceText.setTag(null);
        this.vipDiscountText = (TextView) bindings[3];
        this.vipDiscountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so the next pass both reads the entry (mask 0x3) and reapplies
                // the strike-through (mask 0x2).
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
        // Id 3 goes through setGoodsBean, so the dirty bit and change notice match a direct call;
        // other ids return false.
        if (3 == variableId) {
            setGoodsBean((MallGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable MallGoodsListBean GoodsBean) {
        this.goodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MallGoodsListBean goodsBean = this.goodsBean;
        String goodsBeanVipDiscount1 = null;
        String goodsBeanSalePriceLast = null;
        String goodsBeanMarketPrice1 = null;
        String goodsBeanTitle = null;
        String goodsBeanImage = null;
        String goodsBeanSalePriceFirst = null;

        // Mask 0x3 covers the entry bit and the full-pass bit. A null entry leaves all six values
        // null, and those nulls then go to the image loader and the text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsBean != null) {
                    // read goodsBean.VipDiscount1
                    goodsBeanVipDiscount1 = goodsBean.getVipDiscount1();
                    // read goodsBean.SalePriceLast
                    goodsBeanSalePriceLast = goodsBean.getSalePriceLast();
                    // read goodsBean.MarketPrice1
                    goodsBeanMarketPrice1 = goodsBean.getMarketPrice1();
                    // read goodsBean.title
                    goodsBeanTitle = goodsBean.getTitle();
                    // read goodsBean.image
                    goodsBeanImage = goodsBean.getImage();
                    // read goodsBean.SalePriceFirst
                    goodsBeanSalePriceFirst = goodsBean.getSalePriceFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadRoundImage(this.coverImage, goodsBeanImage, 4.0f);
            TextViewBindingAdapter.setText(this.jkStatus, goodsBeanTitle);
            TextViewBindingAdapter.setText(this.preuseText, goodsBeanSalePriceFirst);
            TextViewBindingAdapter.setText(this.vipDiscountText, goodsBeanVipDiscount1);
            TextViewBindingAdapter.setText(this.salePriceText, goodsBeanSalePriceLast);
            TextViewBindingAdapter.setText(this.marketPriceText, goodsBeanMarketPrice1);
        }
        // Example: after setGoodsBean only 0x1 is set and 0x1 & 0x2 is zero, so this call is
        // skipped. The view keeps whatever an earlier full pass set.
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.setStrikeThrough(this.marketPriceText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
