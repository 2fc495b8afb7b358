/*
 * Connects the points screen layout to a PointAccountPresenter through Android data binding. The
 * constructor looks up the nine views with ids once and schedules a first full bind. setVariable
 * swaps the presenter, and change callbacks from its two observable text fields set dirty bits.
 * executeBindings, run later by the framework, takes and clears those bits, re-registers the
 * fields, copies their text into the two labels and attaches the presenter's three click
 * listeners. Every change to the dirty bits happens under synchronized (this), so updates from
 * other threads are not lost.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.points.PointAccountPresenter;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_point: toolbar, the points total and expiry line of
 * PointAccountPresenter (variable 7), the top-up / main / rules buttons, the tab indicator and
 * the pager. Flag bits: 0x1 points changed, 0x2 expiry changed, 0x4 presenter replaced, 0x8 full
 * invalidate.
 */
public class ActivityPointBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.points_tv, 3);
        sViewsWithIds.put(R.id.expiry_tv, 4);
        sViewsWithIds.put(R.id.top_up_tv, 5);
        sViewsWithIds.put(R.id.main_tv, 6);
        sViewsWithIds.put(R.id.rules_tv, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView pointsTv;
    @NonNull
    public final TextView expiryTv;
    @NonNull
    public final TextView topUpTv;
    @NonNull
    public final TextView mainTv;
    @NonNull
    public final TextView rulesTv;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Nullable
    public PointAccountPresenter viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at slot 0 plus the nine ids above at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 tracks the points field and slot 1 the expiry field.
        super(bindingComponent, root, 2);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.pointsTv = (TextView) bindings[3];
        this.expiryTv = (TextView) bindings[4];
        this.topUpTv = (TextView) bindings[5];
        this.mainTv = (TextView) bindings[6];
        this.rulesTv = (TextView) bindings[7];
        this.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xd, 0xe,
            // 0xc), so older bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false so the caller knows this layout does not use them; a
        // non-presenter object under id 7 fails the cast.
        if (7 == variableId) {
            this.viewModel = (PointAccountPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change counts (property id 0, which ObservableField.set reports);
        // other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is points; any other id (only 1 is registered) is expiry.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three blocks use the same presenter even if setVariable runs meanwhile;
        // a null presenter clears both texts and all listeners.
        PointAccountPresenter viewModel = this.viewModel;
        ObservableField<String> points = viewModel == null ? null : viewModel.points;
        ObservableField<String> expiry = viewModel == null ? null : viewModel.expiry;
        // 0xd = points 0x1 + presenter 0x4 + invalidate 0x8; an expiry-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the observer for slot 0 to the current field, or drops it when null, so an old
            // presenter's field stops triggering rebinds.
            updateRegistration(0, points);
            TextViewBindingAdapter.setText(this.pointsTv, points == null ? null : points.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, expiry);
            TextViewBindingAdapter.setText(this.expiryTv, expiry == null ? null : expiry.get());
        }
        // 0xc: listeners depend only on the presenter, so field changes (0x1, 0x2) never reattach
        // them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topUpTv.setOnClickListener(viewModel == null ? null : viewModel.topUpListener);
            this.mainTv.setOnClickListener(viewModel == null ? null : viewModel.mainListener);
            this.rulesTv.setOnClickListener(viewModel == null ? null : viewModel.rulesListener);
        }
    }
}
