/*
 * Eleven views come from mapBindings: slots 1 to 4 from view tags, slots 5 to 10 through the id
 * table, and slot 0 is the root ConstraintLayout. setVariable with id 7 stores the view model,
 * raises bit 0 and requests a rebind; executeBindings then reads the submit and rule listeners
 * from it and sets them on three image views and the subtitle text. Bit 1, set by invalidateAll,
 * forces the same pass even with no model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.R;

import app.jalmevan.HomeViewModel;

/**
 * Wires the top-up page's click targets to listeners held by an app.jalmevan HomeViewModel.
 */
public class TopUpBinding extends HomeBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are found by view id; slots 1 to 4 have no entry and are filled from view
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.top_up_banner, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleTv;

    public TopUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TopUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, so tagged and id-mapped slots
        // are interleaved: bindings[4] first, then id slots 6 and 7, then tagged slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.kt.goodies.widget.ChangeScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.youth.banner.Banner) bindings[8]
            );
        // backIv, shareIv and moreIv are superclass fields filled by the call above, so their tags
        // can be cleared only after it.
        this.backIv.setTag(null);
        this.shareIv.setTag(null);
        this.moreIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleTv = (android.widget.TextView) bindings[3];
        this.subtitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a pass; with no model set, that pass installs null listeners.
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
        // Id 7 is the only accepted id; the cast throws ClassCastException for any other type
        // before the field or flags change.
        if (7 == variableId) {
            this.homeViewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Raised under the lock so executeBindings, which clears the flags under the same
                // lock, cannot drop it.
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
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a model set during this pass raises bit 0
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener homeViewModelSubmitClickListener = null;
        android.view.View.OnClickListener homeViewModelRuleClickListener = null;
        HomeViewModel homeViewModel = this.homeViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, and setOnClickListener(null)
                // replaces any listener set on an earlier pass, so clicks then do nothing.
                if (homeViewModel != null) {
                    // read homeViewModel::submitClickListener
                    homeViewModelSubmitClickListener = homeViewModel.submitClickListener;
                    // read homeViewModel::ruleClickListener
                    homeViewModelRuleClickListener = homeViewModel.ruleClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three image views share the submit listener; only the subtitle gets the rule
            // listener.
            this.backIv.setOnClickListener(homeViewModelSubmitClickListener);
            this.shareIv.setOnClickListener(homeViewModelSubmitClickListener);
            this.moreIv.setOnClickListener(homeViewModelSubmitClickListener);
            this.subtitleTv.setOnClickListener(homeViewModelRuleClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
