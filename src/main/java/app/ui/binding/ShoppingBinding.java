/*
 * Binds the shopping page to a GoodsListViewModel. An observable load state picks which of the
 * header, loaded content and empty views are shown, an observable cart count drives a count text,
 * and two listeners from the model go to two layouts. Bit 0x1 belongs to loadState, 0x2 to
 * carCount, 0x4 to the model and 0x8 to a full rebind. Each mask in executeBindings combines one
 * field bit with 0x4 and 0x8. Bits from 0x10 upward are set only on the local snapshot during a
 * pass, and they record which way each comparison went.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;

import app.bidding.home.GoodsListViewModel;

public class ShoppingBinding extends FragmentShoppingBinding {

    /**
     * Seven views without expressions take slots 6 to 12. Slots 0 to 5 hold bound views, so 13
     * slots are allocated.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.page_error, 6);
        sViewsWithIds.put(R.id.home_search_iv, 7);
        sViewsWithIds.put(R.id.shopping_first_rv, 8);
        sViewsWithIds.put(R.id.shopping_second_rl, 9);
        sViewsWithIds.put(R.id.shopping_second_rv, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.content_rv, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView carCountTv;
    @NonNull
    public final ConstraintLayout loadedContentLayout;

    public ShoppingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ShoppingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for loadState and slot 1 for carCount.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // headerLayout, contentLayout and footerLayout are fields of the parent. Their tags are
        // cleared just like those of this class's own views.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carCountTv = (TextView) bindings[4];
        this.carCountTv.setTag(null);
        this.loadedContentLayout = (ConstraintLayout) bindings[5];
        this.loadedContentLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x8 is the full-rebind bit and falls inside masks 0xc, 0xd and 0xe, so the first
                // pass writes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 7 is the id announced below. Raising 0x4 alone satisfies masks 0xc, 0xd and 0xe, so a
        // new model refreshes the listeners, the load state and the count together.
        if (7 == variableId) {
            this.viewModel = (GoodsListViewModel) variable;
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
        // Slot numbers match the updateRegistration calls. Returning true schedules a pass, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCarCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(ObservableInt ViewModelLoadState, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when it is set. The loadState bit 0x1 reaches
        // only the 0xd blocks, and the carCount bit 0x2 reaches only the 0xe blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCount(ObservableInt ViewModelCarCount, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so a change during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadStateGet = 0;
        boolean viewModelLoadStateInt2 = false;
        String viewModelCarCountToString = null;
        ObservableInt viewModelLoadState = null;
        View.OnClickListener viewModelSearchClickListener = null;
        ObservableInt viewModelCarCount = null;
        int viewModelCarCountGet = 0;
        boolean viewModelCarCountInt0 = false;
        int viewModelLoadStateInt2Visibility = 0;
        View.OnClickListener viewModelHelpClickListener = null;
        int viewModelCarCountVisibility = 0;
        boolean viewModelLoadStateInt1 = false;
        int viewModelLoadStateInt1Visibility = 0;
        GoodsListViewModel viewModel = this.viewModel;

        // 0xf covers every input bit. Each inner block runs only for the inputs it depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            // A null model leaves both listeners null, which removes the click handlers below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchClickListener
                    viewModelSearchClickListener = viewModel.searchClickListener;
                    // read viewModel.helpClickListener
                    viewModelHelpClickListener = viewModel.helpClickListener;
                }
            }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.loadState;
                    }
                    // Registration also runs with null, so a loadState from an earlier model stops
                    // driving this binding.
                    updateRegistration(0, viewModelLoadState);


                    // A null model or field leaves the state at 0. Since 0 matches neither 1 nor
                    // 2, all three views below are hidden.
                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.get()
                        viewModelLoadStateGet = viewModelLoadState.get();
                    }
                    // read viewModel.loadState.get() == 2
                    viewModelLoadStateInt2 = (viewModelLoadStateGet) == (2);
                    // read viewModel.loadState.get() == 1
                    viewModelLoadStateInt1 = (viewModelLoadStateGet) == (1);
                // Records the comparison outcome in the local snapshot only: 0x80 when the state
                // is 2, or 0x40 otherwise. mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadStateInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Records 0x200 when the state is 1, or 0x100 otherwise, again only in the local
                // snapshot.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadStateInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.loadState.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelLoadStateInt2Visibility = ((viewModelLoadStateInt2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.loadState.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelLoadStateInt1Visibility = ((viewModelLoadStateInt1) ? (View.VISIBLE) : (View.GONE));
                }
                // Count changes, model changes and full rebinds refresh the count text. A null
                // model or field counts as 0.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCount
                        viewModelCarCount = viewModel.carCount;
                    }
                    updateRegistration(1, viewModelCarCount);


                    if (viewModelCarCount != null) {
                        // read viewModel.carCount.get()
                        viewModelCarCountGet = viewModelCarCount.get();
                    }
                    // read viewModel.carCount.get() == 0
                    viewModelCarCountInt0 = (viewModelCarCountGet) == (0);
                    // read String.valueOf(viewModel.carCount.get())
                    viewModelCarCountToString = String.valueOf(viewModelCarCountGet);
                // Records 0x20 for a zero count, or 0x10 otherwise, in the local snapshot.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCarCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.carCount.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelCarCountVisibility = ((viewModelCarCountInt0) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Example: state 1 shows the header and loaded content and hides the empty view. State 2
        // does the reverse. Any other state, such as 0 or 3, hides all three.
        if ((dirtyFlags & 0xdL) != 0) {

            this.headerLayout.setVisibility(viewModelLoadStateInt1Visibility);
            this.loadedContentLayout.setVisibility(viewModelLoadStateInt1Visibility);
            this.emptyLayout.setVisibility(viewModelLoadStateInt2Visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The help listener goes to contentLayout and the search listener to footerLayout.
            this.contentLayout.setOnClickListener(viewModelHelpClickListener);
            this.footerLayout.setOnClickListener(viewModelSearchClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a count of 5 writes "5" and shows the view. A count of 0 still writes "0"
            // but hides the view, so no count is seen.
            TextViewBindingAdapter.setText(this.carCountTv, viewModelCarCountToString);
            this.carCountTv.setVisibility(viewModelCarCountVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.carCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.carCount.get() != 0
        flag 5 (0x20L): viewModel.carCount.get() == 0
        flag 6 (0x40L): viewModel.loadState.get() != 2
        flag 7 (0x80L): viewModel.loadState.get() == 2
        flag 8 (0x100L): viewModel.loadState.get() != 1
        flag 9 (0x200L): viewModel.loadState.get() == 1
    flag mapping end*/
}
