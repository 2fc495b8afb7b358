/*
 * Binds one subsidy goods row. The constructor resolves five child views by id into a slot array
 * and hands them to the base class. setGoods stores a goods bean, marks it dirty and requests a
 * rebind, and executeBindings later writes its image, title, discount price and sale price into
 * those views. Every read and write of the dirty flags happens inside a synchronized block on this
 * object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_subsidy_discount: finds the views of MallGoodsItemBindingBase by id. The
 * layout has no binding expressions; the bound variables are only stored.
 */
public class MallGoodsItemBinding extends MallGoodsItemBindingBase {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so these five ids fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_iv, 1);
        sViewsWithIds.put(R.id.buy_stv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.goods_title_tv, 4);
        sViewsWithIds.put(R.id.ori_price_tv, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MallGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MallGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which base field: slot 1 goes to imageView, slot
        // 2 (buy_stv) to jkStatus, slot 3 (price_tv) to preuseText, slot 4 (goods_title_tv) to
        // titleText and slot 5 (ori_price_tv) to priceRmbTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and queues a pass, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is taken. Any other id returns false, so the caller knows the value
        // was not stored.
        if (3 == variableId) {
            setGoods((com.kt.goodies.bean.MallGoodsListBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setGoods(@Nullable com.kt.goodies.bean.MallGoodsListBean goods) {
        this.goods = goods;
        synchronized (this) {
            // 0x1 marks the goods as changed. OR keeps a pending 0x2 full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The goods' picture, title, subsidy price and (struck-through) sale price.
        synchronized (this) {
            // The flags are cleared without being read, so every pass rebinds all the views
            // whatever changed.
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.MallGoodsListBean goods = this.goods;
        // A null goods leaves the views showing whatever they held before.
        if (goods != null) {
            app.binding.util.AppUtils.loadImage(this.imageView, goods.getImage());
            this.titleText.setText(goods.getTitle());
            this.preuseText.setText(goods.getDiscountPrice());
            // The sale price is formatted to two decimals behind a fixed prefix character, and the
            // same view is then struck through.
            this.priceRmbTv.setText("\uffe5" + app.binding.util.AppUtils.formatTwoDecimals(goods.getSalePrice()));
            app.binding.util.AppUtils.setStrikeThrough(this.priceRmbTv, true);
        }
    }
}
