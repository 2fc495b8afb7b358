/*
 * Binds the home screen layout to a HomeViewModel. setVariable stores the model, executeBindings
 * registers each of the model's five observable fields, and onFieldChange turns a change in one of
 * them into a bit in mDirtyFlags. executeBindings copies and clears those bits under the lock,
 * reads only the model parts whose bits are set, and then applies click listeners, visibility and
 * text to the matching views. Bit 5 means a new model and bit 6 a full invalidate, and both sit
 * inside every mask, so either one refreshes every block.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.BR;
import com.kt.goodies.R;

import app.bidding.home.HomeViewModel;

public class HomeFragmentBinding extends TabBannerBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These ids give slots 9 to 18 of the 19-slot bindings array. Slots 0 to 8 are not in this
        // map; they hold the root and the views this class writes to.
        viewIdMap.put(R.id.page_error, 9);
        viewIdMap.put(R.id.point_iv, 10);
        viewIdMap.put(R.id.title_right_iv, 11);
        viewIdMap.put(R.id.appbar_layout, 12);
        viewIdMap.put(R.id.banner, 13);
        viewIdMap.put(R.id.top_line_banner_ll, 14);
        viewIdMap.put(R.id.top_line_banner, 15);
        viewIdMap.put(R.id.first_indicator, 16);
        viewIdMap.put(R.id.second_indicator, 17);
        viewIdMap.put(R.id.viewpager, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Clicking this layout runs the model's loginClickListener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    /**
     * Shows the current value of loginText.
     */
    @NonNull
    public final com.coorchice.library.SuperTextView moreText;
    /**
     * Receives the model's noOpClickListener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pointLayout;
    /**
     * Visible only while hasUnread is true.
     */
    @NonNull
    public final android.view.View divider2;
    /**
     * Visible only when messageCount is exactly 1, the same rule that applies to toolbar.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields that can be registered, matching local ids 0 to
        // 4 in onFieldChange. The views follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.youth.banner.Banner) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.leftIv.setTag(null);
        this.rightIv.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.titleLayout.setTag(null);
        this.moreText = (com.coorchice.library.SuperTextView) bindings[3];
        this.moreText.setTag(null);
        this.pointLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.pointLayout.setTag(null);
        this.divider2 = (android.view.View) bindings[5];
        this.divider2.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 6 and schedules the first pass, so every block in executeBindings runs once
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask that executeBindings checks. With a null model, that
                // pass sets every visibility to GONE and every listener and the text to null.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, whether it came from invalidateAll,
            // setViewModel or a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this layout takes, and any other id returns false. A non-null
        // value that is not a HomeViewModel fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every mask, so the next pass rereads the listeners and re-registers
            // all five observable fields from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 is
        // messageCount, 1 hasUnread, 2 showGuide, 3 loginText and 4 appBarExpanded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAppBarExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageCount(androidx.databinding.ObservableInt ViewModelMessageCount, int fieldId) {
        // Only a whole-value change (BR._all) is tracked. The bit set equals the field's local id,
        // so messageCount (id 0) sets 0x1, and returning true makes the base request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUnread(androidx.databinding.ObservableBoolean ViewModelHasUnread, int fieldId) {
        // Follows the same pattern with bit 1; the handlers below use bits 2, 3 and 4 in order.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBarExpanded(androidx.databinding.ObservableBoolean ViewModelAppBarExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasUnread = false;
        int viewModelHasUnreadViewVISIBLEViewGONE = 0;
        int viewModelShowGuideViewVISIBLEViewGONE = 0;
        int viewModelAppBarExpandedViewVISIBLEViewGONE = 0;
        int viewModelMessageCountInt2ViewVISIBLEViewGONE = 0;
        int viewModelMessageCountInt1ViewVISIBLEViewGONE = 0;
        boolean viewModelMessageCountInt2 = false;
        boolean viewModelMessageCountInt1 = false;
        boolean viewModelShowGuide1 = false;
        android.view.View.OnClickListener viewModelLoginClickListener = null;
        android.view.View.OnClickListener viewModelBidListClickListener = null;
        android.view.View.OnClickListener viewModelMallClickListener = null;
        int viewModelMessageCount = 0;
        android.view.View.OnClickListener viewModelNoOpClickListener = null;
        java.lang.String viewModelLoginTextGet = null;
        boolean viewModelAppBarExpanded = false;
        // The model is read into a local once, so the whole pass works from one reference.
        app.bidding.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowGuide = null;
        androidx.databinding.ObservableInt viewModelMessageCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginText = null;
        androidx.databinding.ObservableBoolean viewModelHasUnread1 = null;
        androidx.databinding.ObservableBoolean viewModelAppBarExpanded1 = null;

        // 0x7f covers bits 0 to 6. If none of them is set, no model data is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listeners are plain fields, not observables, so they are reread only for a new
            // model (bit 5) or a full invalidate (bit 6).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginClickListener
                    viewModelLoginClickListener = viewModel.loginClickListener;
                    // read viewModel.mallClickListener
                    viewModelMallClickListener = viewModel.mallClickListener;
                    // read viewModel.bidListClickListener
                    viewModelBidListClickListener = viewModel.bidListClickListener;
                    // read viewModel.noOpClickListener
                    viewModelNoOpClickListener = viewModel.noOpClickListener;
                }
            }
            // 0x61 is messageCount's bit plus bits 5 and 6. The blocks below follow the same
            // pattern with 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount1 = viewModel.messageCount;
                    }
                    // Registration runs even when the model or the field is null. A new model's
                    // field then replaces the old registration under id 0, and a null field
                    // removes it.
                    updateRegistration(0, viewModelMessageCount1);


                    // A missing field leaves the count at 0, which matches neither 1 nor 2, so all
                    // three views tied to it become GONE.
                    if (viewModelMessageCount1 != null) {
                        // read viewModel.messageCount.get()
                        viewModelMessageCount = viewModelMessageCount1.get();
                    }


                    // read viewModel.messageCount.get() == 2
                    viewModelMessageCountInt2 = viewModelMessageCount == 2;
                    // read viewModel.messageCount.get() == 1
                    viewModelMessageCountInt1 = viewModelMessageCount == 1;
                // Records in the local flag copy which way the == 2 test went (0x4000 or 0x2000).
                // The next block does the same for == 1 (0x10000 or 0x8000).
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMessageCountInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMessageCountInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.messageCount.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelMessageCountInt2ViewVISIBLEViewGONE = ((viewModelMessageCountInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.messageCount.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelMessageCountInt1ViewVISIBLEViewGONE = ((viewModelMessageCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasUnread
                        viewModelHasUnread1 = viewModel.hasUnread;
                    }
                    // Local id 1 ties hasUnread to onChangeViewModelHasUnread.
                    updateRegistration(1, viewModelHasUnread1);


                    // If the model or its field is null, hasUnread stays false and divider2
                    // becomes GONE.
                    if (viewModelHasUnread1 != null) {
                        // read viewModel.hasUnread.get()
                        viewModelHasUnread = viewModelHasUnread1.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasUnread) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.hasUnread.get() ? View.VISIBLE : View.GONE
                    viewModelHasUnreadViewVISIBLEViewGONE = ((viewModelHasUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showGuide
                        viewModelShowGuide = viewModel.showGuide;
                    }
                    // Local id 2 ties showGuide to onChangeViewModelShowGuide, which drives
                    // rightIv's visibility.
                    updateRegistration(2, viewModelShowGuide);


                    if (viewModelShowGuide != null) {
                        // read viewModel.showGuide.get()
                        viewModelShowGuide1 = viewModelShowGuide.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowGuide1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.showGuide.get() ? View.VISIBLE : View.GONE
                    viewModelShowGuideViewVISIBLEViewGONE = ((viewModelShowGuide1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A loginText change (0x8) or a new model refreshes only the text of moreText.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginText
                        viewModelLoginText = viewModel.loginText;
                    }
                    updateRegistration(3, viewModelLoginText);


                    // A null field or a null value both leave the text null.
                    if (viewModelLoginText != null) {
                        // read viewModel.loginText.get()
                        viewModelLoginTextGet = viewModelLoginText.get();
                    }
            }
            // The appBarExpanded value decides leftIv's visibility.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.appBarExpanded
                        viewModelAppBarExpanded1 = viewModel.appBarExpanded;
                    }
                    updateRegistration(4, viewModelAppBarExpanded1);


                    if (viewModelAppBarExpanded1 != null) {
                        // read viewModel.appBarExpanded.get()
                        viewModelAppBarExpanded = viewModelAppBarExpanded1.get();
                    }
                // Sets 0x400 or 0x200 in the local copy, depending on whether appBarExpanded was
                // true.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelAppBarExpanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.appBarExpanded.get() ? View.VISIBLE : View.GONE
                    viewModelAppBarExpandedViewVISIBLEViewGONE = ((viewModelAppBarExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The views are updated in the same bit groups as the data was read, so a single field
        // change touches only the views that depend on it.
        if ((dirtyFlags & 0x60L) != 0) {

            // leftIv gets the mall listener and rightIv the bid-list listener. With a null model,
            // all four listeners are set to null.
            this.leftIv.setOnClickListener(viewModelMallClickListener);
            this.rightIv.setOnClickListener(viewModelBidListClickListener);
            this.titleLayout.setOnClickListener(viewModelLoginClickListener);
            this.pointLayout.setOnClickListener(viewModelNoOpClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // leftIv is shown only while appBarExpanded is true.
            this.leftIv.setVisibility(viewModelAppBarExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // rightIv is shown only while showGuide is true.
            this.rightIv.setVisibility(viewModelShowGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, viewModelLoginTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // divider2 follows hasUnread.
            this.divider2.setVisibility(viewModelHasUnreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // For example, messageCount 1 shows coordinatorLayout and toolbar and hides divider, 2
            // does the reverse, and 0 or 3 hides all three.
            this.coordinatorLayout.setVisibility(viewModelMessageCountInt1ViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelMessageCountInt2ViewVISIBLEViewGONE);
            this.toolbar.setVisibility(viewModelMessageCountInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageCount
        flag 1 (0x2L): viewModel.hasUnread
        flag 2 (0x4L): viewModel.showGuide
        flag 3 (0x8L): viewModel.loginText
        flag 4 (0x10L): viewModel.appBarExpanded
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
