/*
 * Shows the string held in a NameItemViewModel's nameField in an X5WebView through
 * AppUtils.loadHtmlIntoWebView. setVariable with id 7 stores the view model and sets bit 0x2; a
 * change reported by the observed ObservableField arrives through onFieldChange and sets bit 0x1;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits and re-registers local field 0
 * on the current nameField so that later changes are heard. It reloads the web view when any of
 * the three bits is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.bidding.NameItemViewModel;
import app.binding.util.AppUtils;

import com.kt.goodies.widget.X5WebView;

public class WebViewBinding2 extends WebViewBinding {

    /**
     * The bits are 0x1 for nameField content, 0x2 for a new view model and 0x4 for a full rebind,
     * all guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no ID map: the single tagged web view fills slot 0 of a one-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, nameField, is tracked under local id
        // 0.
        super(bindingComponent, root, 1, (X5WebView) bindings[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            // A null view model is accepted and leads to a null string being loaded on the next
            // pass.
            this.viewModel = (app.bidding.NameItemViewModel) variable;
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

    private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered in executeBindings, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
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
            NameItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameFieldGet = null;
                ObservableField<String> viewModelNameField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.nameField;
                    }
                    // This is called even when the field is null, so the listener on a previous
                    // field is dropped when the view model or its field goes away.
                    updateRegistration(0, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
        }
            if ((dirtyFlags & 0x7L) != 0) {

                // The whole string is reloaded whenever any bit is set, and for a null model or
                // null field the helper receives null.
                AppUtils.loadHtmlIntoWebView(this.webView, viewModelNameFieldGet);
            }
    }
}
