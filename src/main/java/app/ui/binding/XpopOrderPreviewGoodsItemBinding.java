/*
 * Binds one XpopOrderPreviewGoodsBean to an order preview row: the goods image is loaded with
 * radius 4 through AppUtils.loadRoundImage, and the SKU name, message and SKU title fill three
 * text views. setPreviewGoods or setVariable stores the bean, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock
 * and updates all four views when either bit is set. All five views carry binding tags, so no ID
 * map is needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.util.AppUtils;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;

public class XpopOrderPreviewGoodsItemBinding extends XpopOrderPreviewGoodsItemBindingBase {

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public XpopOrderPreviewGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five tagged views fill slots 0–4, and null is passed in place of an ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private XpopOrderPreviewGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, which takes slot 4 before slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4],
                (SuperTextView) bindings[3]);
        this.imageView.setTag(null);
        this.jkStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preuseText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits; 0x2 alone satisfies the 0x3 checks.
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
        // Only id 3 is taken, and other ids return false so the caller knows the variable was not
        // set.
        if (3 == variableId) {
            setPreviewGoods((com.kt.goodies.bean.XpopOrderPreviewGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed; the next pass then clears all three texts and passes a null URL to
     * the image loader.
     */
    @Override
    public void setPreviewGoods(@Nullable XpopOrderPreviewGoodsBean PreviewGoods) {
        this.previewGoods = PreviewGoods;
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
        // The flags are read and cleared in one locked block, so a setPreviewGoods call during
        // binding leaves fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.kt.goodies.bean.XpopOrderPreviewGoodsBean previewGoods = this.previewGoods;
        java.lang.String previewGoodsSkuTitle = null;
        java.lang.String previewGoodsSkuName = null;
        java.lang.String previewGoodsMsg = null;
        java.lang.String previewGoodsGoodsImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (previewGoods != null) {
                        // read previewGoods.skuTitle
                        previewGoodsSkuTitle = previewGoods.getSkuTitle();
                        // read previewGoods.skuName
                        previewGoodsSkuName = previewGoods.getSkuName();
                        // read previewGoods.msg
                        previewGoodsMsg = previewGoods.getMsg();
                        // read previewGoods.goodsImage
                        previewGoodsGoodsImage = previewGoods.getGoodsImage();
                    }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                AppUtils.loadRoundImage(this.imageView, previewGoodsGoodsImage, (float) 4);
                // jkStatus receives the SKU name, preuseText the message and titleText the SKU
                // title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jkStatus, previewGoodsSkuName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preuseText, previewGoodsMsg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, previewGoodsSkuTitle);
            }
    }
}
