/*
 * Shows one goods line of an order. The constructor resolves five child views by id and stores
 * them in the class's own final fields, and setVariable stores the bean under id 3 and requests a
 * rebind. executeBindings then loads the image with Glide and writes the four texts. The views and
 * the bean are held by this class itself rather than by a base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderDetailGoodsBean;

/**
 * Binding of layout/item_order_detail_goods: one goods line of the order detail (variable 3, an
 * OrderDetailGoodsBean): image, title, spec, amount and count.
 */
public class OrderGoodsItemBinding extends ViewDataBinding {
    /**
     * These ids fill slots 1 to 5 of the array that mapBindings returns, in the same order as the
     * field assignments in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.sku_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.num_tv, 5);
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView skuText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    /**
     * Set only through setVariable with id 3, and may be null.
     */
    @Nullable
    public OrderDetailGoodsBean goods;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, where index 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.skuText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        this.countText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and requests a pass, so executeBindings runs even before goods
        // is set. That pass then returns early on null.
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
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            // A non-bean value for id 3 throws a ClassCastException here, before any flag changes.
            this.goods = (OrderDetailGoodsBean) variable;
            synchronized (this) {
                // 0x1 is the goods-changed bit. It is ORed in so that a pending 0x2 full rebind is
                // kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass rebinds all five views.
            mDirtyFlags = 0;
        }
        OrderDetailGoodsBean goods = this.goods;
        if (goods == null) {
            // With no goods, the views are left as they were rather than cleared.
            return;
        }
        // Each pass starts a new Glide load into the image view. Calling into on the same view
        // replaces any earlier request on it.
        com.bumptech.glide.Glide.with(imageView).load(goods.getGoodsImage()).into(imageView);
        TextViewBindingAdapter.setText(titleText, goods.getGoodsTitle());
        TextViewBindingAdapter.setText(skuText, goods.getSkuTitle());
        // Amount and count come from the bean as ready-made strings.
        TextViewBindingAdapter.setText(priceText, goods.getTotalAmountStr());
        TextViewBindingAdapter.setText(countText, goods.getTotalCountStr());
    }
}
