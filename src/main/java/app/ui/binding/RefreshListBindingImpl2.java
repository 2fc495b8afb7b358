/*
 * Binds a RecentNewsViewModel to a list screen header: the click listener goes on remainLayout,
 * the moreText field on titleText and the titleText field on rollingTextView. Both ObservableField
 * values are observed in slots 0 and 1, so calling set on either reaches onFieldChange, marks bit
 * 0x1 or 0x2 and requests a rebind. Replacing the view model marks 0x4 and invalidateAll marks
 * 0x8. executeBindings takes and clears the bits under the lock, re-reads only the parts their
 * masks select and re-registers the observed fields, so a replaced view model's old fields stop
 * triggering updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.RecentNewsViewModel;
import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

public class RefreshListBindingImpl2 extends RefreshListBinding5 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.remain_ll, 6);
        sViewsWithIds.put(R.id.stv2, 7);
        sViewsWithIds.put(R.id.refresh_head_iv, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout remainLayout;
    @NonNull
    public final TextView titleText;

    public RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 3 come from binding tags, 4 to 10 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateRegistration uses
        // with indexes 0 and 1.
        super(bindingComponent, root, 2, (RecyclerView) bindings[10], (ImageView) bindings[8],
                (SmartRefreshLayout) bindings[9], (LinearLayout) bindings[6], (SuperTextView) bindings[7],
                (Toolbar) bindings[4], (RollingTextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainLayout = (LinearLayout) bindings[1];
        this.remainLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.rollingTextView.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id passed to notifyPropertyChanged below; other ids return false and
        // change nothing.
        if (7 == variableId) {
            this.viewModel = (RecentNewsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // The case number is the slot given to updateRegistration in executeBindings: 0 for
            // moreText, 1 for titleText.
            case 0 :
                return onChangeViewModelMoreText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreText(ObservableField<java.lang.String> ViewModelMoreText, int fieldId) {
        // ObservableField.set notifies with property id 0, so only a whole-value change marks the
        // flag; returning true makes the base class schedule a rebind, and false ignores the
        // event.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        String viewModelMoreTextGet = null;
        View.OnClickListener viewModelItemClickListener = null;
        ObservableField<String> viewModelMoreText = null;
        RecentNewsViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;

        // 0xf covers every bit, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc: the listener is a plain field, so it is re-read only when the view model
            // is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                }
            }
            // Mask 0xd adds bit 0x1. Example: after moreText.set alone only 0x1 is set, so 0x1 &
            // 0xd is non-zero while 0x1 & 0xe is zero; titleText is updated and rollingTextView is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreText
                    viewModelMoreText = viewModel.moreText;
                }
                // Runs even when the field is null: the slot-0 observer moves to the current field
                // and is dropped from any previous view model's field.
                updateRegistration(0, viewModelMoreText);
                if (viewModelMoreText != null) {
                    // read viewModel.moreText.get()
                    viewModelMoreTextGet = viewModelMoreText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Same re-registration for slot 1, tied to viewModel.titleText.
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null listener, which clears the click handler.
            this.remainLayout.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The view named titleText shows the moreText value.
            TextViewBindingAdapter.setText(this.titleText, viewModelMoreTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rollingTextView.setText(viewModelTitleTextGet);
        }
    }

    public long mDirtyFlags = -1L;
	/* flag mapping
        flag 0 (0x1L): viewModel.moreText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end
    */
}
