/*
 * Shows one goods line of the order preview. The constructor maps five child views by id and
 * passes them to the base class, and setPreviewGoods stores the bean and marks it dirty.
 * executeBindings loads the image, writes the title, spec, price and buy count, and shows or hides
 * the badge. The spec view is not held in a field; it is looked up from the root on each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_order_preview_goods: finds the views of OrderPreviewGoodsBinding by id and
 * shows the goods (variable 3): image, title, spec, price (with the card icon for type 8), count.
 */
public class OrderPreviewGoodsItemBindingImpl extends OrderPreviewGoodsBinding {
    /**
     * These ids fill slots 1 to 5, and slot 0 is the root. sku_tv has no slot and is found with
     * findViewById in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.jk_status, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.preuse_text, 4);
        sViewsWithIds.put(R.id.tag_text, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderPreviewGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderPreviewGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which base field each view fills. Slot 5 is a SuperTextView and is cast
        // as one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it replaces the flags outright.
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
        // Only id 3 is handled. Any other id returns false and nothing is stored.
        if (3 == variableId) {
            setPreviewGoods((com.kt.goodies.bean.OrderPreviewGoodsBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPreviewGoods(@Nullable com.kt.goodies.bean.OrderPreviewGoodsBean previewGoods) {
        this.previewGoods = previewGoods;
        synchronized (this) {
            // ORs in 0x1 so that a pending full rebind is kept.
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
        synchronized (this) {
            // The flags are cleared without being read, so each pass rewrites every view.
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.OrderPreviewGoodsBean goods = previewGoods;
        if (goods == null) {
            // A null bean leaves the views unchanged.
            return;
        }
        com.bumptech.glide.Glide.with(coverImage).load(goods.getGoodsImage()).into(coverImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, goods.getGoodsTitle());
        // The spec view is looked up from the root on every pass, because no field holds it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) getRoot().findViewById(R.id.sku_tv), goods.getSkuTitle());
        // The badge is set to GONE rather than INVISIBLE, so it frees its space when
        // isShowJalmeVan is false.
        badgeImage.setVisibility(goods.isShowJalmeVan() ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, goods.getSalePriceStr());
        // tagText receives the buy count string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tagText, goods.getBuyCountStr());
    }
}
