/*
 * Connects the presenter's backClickListener to the clickable image of the indicator pager layout.
 * setVariable stores the presenter under variable id 7 and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings copies and clears the mask under the lock and, if either bit is set,
 * reads the listener and installs it. No observables are registered, so the listener is refreshed
 * only by setting a presenter or by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

public class IndicatorPagerBindingImpl extends IndicatorPagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by view id, while slot 0 (root) and slot 1 (clickable image) are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.first_indicator, 3);
        sViewsWithIds.put(R.id.first_vp, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clickView;

    public IndicatorPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, clickable image and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IndicatorPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing here calls updateRegistration.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickView = (android.widget.ImageView) bindings[1];
        this.clickView.setTag(null);
        setRootTag(root);
        // The first bind installs the presenter's listener, or null if no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is inside mask 0x3.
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
        // 7 is the id of the presenter variable
        if (7 == variableId) {
            this.presenter = (app.order.preview.OrderPreviewHostActivity) variable;
            synchronized(this) {
                // Bit 0x1 is also inside mask 0x3, so a new presenter reinstalls the listener on
                // the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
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
        app.order.preview.OrderPreviewHostActivity presenter = this.presenter;
        android.view.View.OnClickListener presenterBackClickListener = null;

        // With a null presenter the listener stays null, and setOnClickListener(null) removes any
        // earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.backClickListener
                    presenterBackClickListener = presenter.backClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickView.setOnClickListener(presenterBackClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
