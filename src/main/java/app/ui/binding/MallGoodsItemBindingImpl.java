/*
 * Fills a mall goods item row from a MallGoodsListBean: a cover image, three text views and a
 * strike-through on the original price. setMallGoodsBean, also reached through setVariable with id
 * 3, stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings copies and clears
 * the mask under the lock, reads the bean's getters once and pushes the values to the views. The
 * bean is read through plain getters with no observable registration, so later changes inside the
 * same bean show only after it is set again or invalidateAll runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.bean.MallGoodsListBean;

public class MallGoodsItemBindingImpl extends MallGoodsBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MallGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are found by id alone, so the id map is null and all five slots come from
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MallGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the four views passed to the superclass constructor.
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it alone triggers the strike-through step.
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
        // 3 is the id of the mallGoodsBean variable
        if (3 == variableId) {
            // Goes through the setter so the dirty bit, notification and rebind live in one place.
            setMallGoodsBean((MallGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMallGoodsBean(@Nullable MallGoodsListBean MallGoodsBean) {
        this.mallGoodsBean = MallGoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3 before the rebind is scheduled.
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
        MallGoodsListBean mallGoodsBean = this.mallGoodsBean;
        java.lang.String mallGoodsBeanMarketPrice1 = null;
        java.lang.String mallGoodsBeanImage = null;
        java.lang.String mallGoodsBeanTitle = null;
        java.lang.String mallGoodsBeanDiscountPrice = null;

        // Mask 0x3: either a new bean or a full refresh re-reads all four values, and with a null
        // bean they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mallGoodsBean != null) {
                    // read mallGoodsBean.title
                    mallGoodsBeanTitle = mallGoodsBean.getTitle();
                    // read mallGoodsBean.image
                    mallGoodsBeanImage = mallGoodsBean.getImage();
                    // read mallGoodsBean.discountPrice
                    mallGoodsBeanDiscountPrice = mallGoodsBean.getDiscountPrice();
                    // read mallGoodsBean.marketPrice1
                    mallGoodsBeanMarketPrice1 = mallGoodsBean.getMarketPrice1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean sends null to the image loader and to each text view.
            app.binding.util.AppUtils.loadImage(this.coverImage, mallGoodsBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mallGoodsBeanDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mallGoodsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, mallGoodsBeanMarketPrice1);
        }
        // Runs only when bit 0x2 is set, at construction and on invalidateAll. Setting a new bean
        // sets 0x1 alone and does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.util.AppUtils.setStrikeThrough(this.originalPriceText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mallGoodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
