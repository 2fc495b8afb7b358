/*
 * Binds an OrderPreviewInfoBean to one order preview row and forwards row clicks to a
 * LoadingStateCallback. setVariable stores orderPreviewInfo (id 2, bit 0x1) or pageViewModel (id
 * 4, bit 0x2). executeBindings copies and clears the dirty mask, reads the bean's three texts and
 * two visibility flags and writes them. The container's click listener is installed only on a full
 * refresh (bit 0x4). Clicks reach onClicked, which reads both variables at click time, so
 * replacing them changes click behaviour without a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.bean.OrderPreviewInfoBean;

public class OrderPreviewItemBindingImpl extends OrderPreviewInfoBinding implements app.ui.callback.ClickCallbackListener.ClickCallback {

    // views
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView centerText;
    @NonNull
    public final android.widget.ImageView bfIcon;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final android.widget.ImageView rightIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all from binding tags: the container and its five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private OrderPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag on the row container passed to the superclass constructor.
        this.container.setTag(null);
        this.leftText = (android.widget.TextView) bindings[1];
        this.leftText.setTag(null);
        this.centerText = (android.widget.TextView) bindings[2];
        this.centerText.setTag(null);
        this.bfIcon = (android.widget.ImageView) bindings[3];
        this.bfIcon.setTag(null);
        this.rightText = (android.widget.TextView) bindings[4];
        this.rightText.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[5];
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.callback.ClickCallbackListener(this, 1);
        // Runs after mCallback1 is assigned, so the first bind installs a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it alone installs the container's click
                // listener.
                mDirtyFlags = 0x4L;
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
        // 2 is the id of orderPreviewInfo, 4 the id of pageViewModel
        if (2 == variableId) {
            this.orderPreviewInfo = (OrderPreviewInfoBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.pageViewModel = (app.order.preview.LoadingStateCallback) variable;
            synchronized(this) {
                // Bit 0x2 is in neither mask that executeBindings tests (0x5, 0x4), so a new
                // pageViewModel changes no view. onClicked reads the field directly.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        OrderPreviewInfoBean orderPreviewInfo = this.orderPreviewInfo;
        java.lang.String orderPreviewInfoCenterText = null;
        java.lang.String orderPreviewInfoLeftText = null;
        int orderPreviewInfoIsShowRightIvViewVISIBLEViewINVISIBLE = 0;
        int orderPreviewInfoIsShowJalmeVanViewVISIBLEViewGONE = 0;
        boolean orderPreviewInfoIsShowJalmeVan = false;
        java.lang.String orderPreviewInfoRight = null;
        boolean orderPreviewInfoIsShowRightIv = false;

        // Mask 0x5: a new bean or a full refresh re-reads every bean value. With a null bean the
        // texts stay null and both flags stay false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderPreviewInfo != null) {
                    // read orderPreviewInfo.centerText
                    orderPreviewInfoCenterText = orderPreviewInfo.getCenterText();
                    // read orderPreviewInfo.isShowRightIv
                    orderPreviewInfoIsShowRightIv = orderPreviewInfo.isShowRightIv();
                    // read orderPreviewInfo.isShowJalmeVan
                    orderPreviewInfoIsShowJalmeVan = orderPreviewInfo.isShowJalmeVan();
                    // read orderPreviewInfo.right
                    orderPreviewInfoRight = orderPreviewInfo.getRight();
                    // read orderPreviewInfo.leftText
                    orderPreviewInfoLeftText = orderPreviewInfo.getLeftText();
                }
            // Bits 0x40/0x20 and 0x10/0x8 record which branch each visibility choice took, and
            // they are set on the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderPreviewInfoIsShowRightIv) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderPreviewInfoIsShowJalmeVan) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderPreviewInfo.isShowRightIv ? View.VISIBLE : View.INVISIBLE
                orderPreviewInfoIsShowRightIvViewVISIBLEViewINVISIBLE = ((orderPreviewInfoIsShowRightIv) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read orderPreviewInfo.isShowJalmeVan ? View.VISIBLE : View.GONE
                orderPreviewInfoIsShowJalmeVanViewVISIBLEViewGONE = ((orderPreviewInfoIsShowJalmeVan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is always set. Installing it only on a full refresh is
            // enough because it looks up the variables when clicked.
            this.container.setOnClickListener(mCallback1);
        }
        // Example: a bean with isShowJalmeVan false and isShowRightIv false makes bfIcon GONE and
        // rightIcon INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, orderPreviewInfoLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, orderPreviewInfoCenterText);
            // GONE when the flag is false, so bfIcon takes no space in the row.
            this.bfIcon.setVisibility(orderPreviewInfoIsShowJalmeVanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, orderPreviewInfoRight);
            // INVISIBLE rather than GONE when the flag is false, so the row keeps the right icon's
            // space.
            this.rightIcon.setVisibility(orderPreviewInfoIsShowRightIvViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void onClicked(int sourceId , android.view.View view) {
        // orderPreviewInfo
        OrderPreviewInfoBean orderPreviewInfo = this.orderPreviewInfo;
        // pageViewModel
        app.order.preview.LoadingStateCallback pageViewModel = this.pageViewModel;
        // pageViewModel != null
        boolean pageViewModelJavaLangObjectNull = false;
        // orderPreviewInfo != null
        boolean orderPreviewInfoJavaLangObjectNull = false;



        // Both checks are needed: if either variable is null, a click does nothing.
        pageViewModelJavaLangObjectNull = (pageViewModel) != (null);
        if (pageViewModelJavaLangObjectNull) {


            orderPreviewInfoJavaLangObjectNull = (orderPreviewInfo) != (null);
            if (orderPreviewInfoJavaLangObjectNull) {




                // The flag is read from the bean at click time, not from the last bind. Example: a
                // bean whose isShowRightIv is true passes true.
                pageViewModel.onLoadingChanged(orderPreviewInfo.isShowRightIv());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPreviewInfo
        flag 1 (0x2L): pageViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): orderPreviewInfo.isShowJalmeVan ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderPreviewInfo.isShowJalmeVan ? View.VISIBLE : View.GONE
        flag 5 (0x20L): orderPreviewInfo.isShowRightIv ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): orderPreviewInfo.isShowRightIv ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
