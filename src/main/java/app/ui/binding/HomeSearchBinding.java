/*
 * Binds a search header layout to a SearchViewModel. setVariable stores the model, and
 * executeBindings registers the model's keywordText observable, shows its value on searchButton
 * and attaches the confirm and cancel listeners. A keywordText change sets bit 0 through
 * onFieldChange, a new model sets bit 1 and invalidateAll sets bit 2. executeBindings reads only
 * what the set bits require.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.BR;
import com.kt.goodies.R;

import app.search.SearchViewModel;

public class HomeSearchBinding extends ListLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These ids fill slots 3 to 6 of the 7-slot bindings array. Slots 0 to 2 are the root,
        // searchButton and the layout in slot 2 that is handed to the base.
        viewIdMap.put(R.id.header_cl, 3);
        viewIdMap.put(R.id.home_search_cl, 4);
        viewIdMap.put(R.id.search_result_iv, 5);
        viewIdMap.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.coorchice.library.SuperTextView searchButton;

    public HomeSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields that can be registered: keywordText, as local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.defaultLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (com.coorchice.library.SuperTextView) bindings[1];
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside both masks that executeBindings checks, so a full invalidate
                // rebinds the text and both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id taken; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new model refreshes the text, the registration and the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordText(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywordText, int fieldId) {
        // Only a whole-value change counts. Returning true makes the base request a rebind.
        if (fieldId == BR._all) {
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
            // Zeroing under the lock means a change that arrives during the pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordTextGet = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        app.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeywordText = null;

        // 0x7 includes bit 0, but the listener test below uses 0x6. Flags 0x1 alone, a keyword
        // change, pass this test and fail that one, so only the text is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keywordText
                    viewModelKeywordText = viewModel.keywordText;
                }
                // Runs even with a null field, so a new model's keywordText replaces the old
                // registration under id 0.
                updateRegistration(0, viewModelKeywordText);


                if (viewModelKeywordText != null) {
                    // read viewModel.keywordText.get()
                    viewModelKeywordTextGet = viewModelKeywordText.get();
                }
        }
        // The listeners are plain fields, so they are reread only for a new model or a full
        // invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = viewModel.confirmClickListener;
                    // read viewModel.cancelClickListener
                    viewModelCancelClickListener = viewModel.cancelClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // defaultLayout gets the confirm listener and searchButton the cancel listener. With a
            // null model, both are set to null.
            this.defaultLayout.setOnClickListener(viewModelConfirmClickListener);
            this.searchButton.setOnClickListener(viewModelCancelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // searchButton shows the keyword, or null text when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, viewModelKeywordTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
