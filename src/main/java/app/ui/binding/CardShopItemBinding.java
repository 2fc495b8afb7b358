/*
 * Binds one shop item into a card. setShopItem stores the item and sets a dirty bit, requestRebind
 * schedules executeBindings, and that pass copies the item's image, title and sale price into the
 * views. mDirtyFlags is shared by the setters, invalidateAll and executeBindings under a lock on
 * this object. A null item sends null to the image loader and to both text views.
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

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.JalmeVanShopBean;

import app.binding.util.AppUtils;

public class CardShopItemBinding extends ShopCardItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_stv, 4);
    }
    // views
    @NonNull
    public final CardView cardView;

    public CardShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the card, slots 1 to 3 are the tagged
        // image and text views, and slot 4 is the label, found by its id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains; both masks in executeBindings
                // include that bit.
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
            setShopItem((JalmeVanShopBean.JalmeVanShopItem) variable);
        }
        else {
            // Any id other than 3 is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopItem(@Nullable JalmeVanShopBean.JalmeVanShopItem ShopItem) {
        this.shopItem = ShopItem;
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
            // Copying and clearing under the lock keeps any bit that a setter adds after this
            // point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalmeVanShopBean.JalmeVanShopItem shopItem = this.shopItem;
        String shopItemTitle = null;
        String shopItemImage = null;
        String shopItemSalePriceNoZero = null;

        // Mask 0x3 joins the item bit 0x1 and the full-pass bit 0x2. After setShopItem, 0x1 & 0x3
        // is nonzero, so the item is read and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shopItem != null) {
                    // read shopItem.title
                    shopItemTitle = shopItem.getTitle();
                    // read shopItem.image
                    shopItemImage = shopItem.getImage();
                    // read shopItem.salePriceNoZero
                    shopItemSalePriceNoZero = shopItem.getSalePriceNoZero();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadImage(this.iconImage, shopItemImage);
            TextViewBindingAdapter.setText(this.titleText, shopItemSalePriceNoZero);
            TextViewBindingAdapter.setText(this.totalPriceText, shopItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopItem
        flag 1 (0x2L): null
    flag mapping end*/
}
