/*
 * Binds one OrderExpressDataBean to a logistics entry row. Its position selects the icon for both
 * the image view and the context text view through AppUtils.setLogisticsIcon, and its context and
 * time strings fill two text views. setVariable stores the bean and sets flag 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then rewrites
 * all four outputs when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.util.AppUtils;
import com.kt.goodies.bean.OrderExpressDataBean;

public class OrderExpressBinding2 extends OrderExpressBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mContextTv;

    public OrderExpressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 is the root, 1 and 3 go to the parent's constructor, and 2 is the
        // context text view held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OrderExpressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContextTv = (TextView) bindings[2];
        this.mContextTv.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                // Assigns the field directly rather than through a setter; a value that is not an
                // OrderExpressDataBean throws ClassCastException at the cast.
                this.expressData = (OrderExpressDataBean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
            }
            else {
                // Unknown ids are reported as unhandled and change no state.
                variableSet = false;
            }
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderExpressDataBean ExpressData = expressData;
        String ExpressDataContext = null;
        String ExpressDataTime = null;
        int ExpressDataPosition = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null and the position 0, so the text views get
                // null text and setLogisticsIcon receives 0.
                if (ExpressData != null) {
                    // read expressData.context
                    ExpressDataContext = ExpressData.getContext();
                    // read expressData.position
                    ExpressDataPosition = ExpressData.getPosition();
                    // read expressData.time
                    ExpressDataTime = ExpressData.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same position goes to the icon view and the context text view, so both reflect
            // one logistics step.
            AppUtils.setLogisticsIcon(this.iconView, ExpressDataPosition);
            AppUtils.setLogisticsIcon(this.mContextTv, ExpressDataPosition);
            TextViewBindingAdapter.setText(this.mContextTv, ExpressDataContext);
            TextViewBindingAdapter.setText(this.infoView, ExpressDataTime);
        }
    }

    public long mDirtyFlags = -1L;
	/* flag mapping
        flag 0 (0x1L): expressData
        flag 1 (0x2L): null
    flag mapping end
    */
}
