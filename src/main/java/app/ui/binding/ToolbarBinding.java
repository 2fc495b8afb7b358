/*
 * Binds a TitleViewModel to a toolbar layout: the view model's expiryText field becomes the text
 * of titleTv, and its bannerClickListener is set on contentLayout. Dirty bit 0x1 marks an
 * expiryText change, 0x2 a new view model and 0x4 a full rebind from invalidateAll. The single
 * observable slot holds expiryText and is registered again on every rebind, so the listener
 * follows the current view model's field. bannerClickListener is read as a plain field, so a new
 * value reaches the view only after the view model is set again or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalmevan.TitleViewModel;

import com.kt.goodies.R;

public class ToolbarBinding extends ToolbarBindingBase {
    
    /**
     * Slots 3 to 7 are found by id and passed to the base class; slots 0 to 2 are the tagged root,
     * title and content layout.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.toolbar, 3);
        VIEW_ID_MAP.put(R.id.title_tv, 4);
        VIEW_ID_MAP.put(R.id.iv, 5);
        VIEW_ID_MAP.put(R.id.tv, 6);
        VIEW_ID_MAP.put(R.id.info_ll, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, and it holds the expiryText field.
        super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is the viewModel variable, and it raises 0x2, which passes both the 0x7 and the 0x6
        // test, so both the title and the click listener are bound again.
        if (7 == variableId) {
            this.viewModel = (TitleViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpiryText(androidx.databinding.ObservableField<java.lang.String> ViewModelExpiryText, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryText = null;
        java.lang.String viewModelExpiryTextGet = null;
        TitleViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelBannerClickListener = null;

        // Example: expiryText.set(...) raises 0x1; 0x1 & 0x7 is non-zero, so the text is read
        // again and set, while 0x1 & 0x6 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bannerClickListener
                        viewModelBannerClickListener = viewModel.bannerClickListener;
                    }
            }

                // This read is under the wider 0x7 mask, so the field is fetched and registered
                // again even when only its value has changed.
                if (viewModel != null) {
                    // read ViewModel.ExpiryText
                    viewModelExpiryText = viewModel.expiryText;
                }
            // A null view model passes null here, which removes the listener on slot 0 from the
            // previous field.
            updateRegistration(0, viewModelExpiryText);


                // With a null field or a null view model the text stays null, and that null is
                // still written to titleTv.
                if (viewModelExpiryText != null) {
                    // read ViewModel.ExpiryText.get()
                    viewModelExpiryTextGet = viewModelExpiryText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelExpiryTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model sets a null listener, which removes any earlier listener from
            // contentLayout.
            this.contentLayout.setOnClickListener(viewModelBannerClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
