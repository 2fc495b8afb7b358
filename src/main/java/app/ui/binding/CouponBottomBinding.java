/*
 * Binds a JalmeVanTopUpViewModel to a layout of texts, two visibilities and six click targets.
 * Each of six observable fields has its own local field id and dirty bit, so a change to one field
 * rereads and redraws only the views that depend on it. The click listeners are plain fields and
 * are read again only when the view model is replaced or everything is invalidated. The
 * constructor maps 31 view slots, passes most of them to MagicTabPageBinding and keeps four
 * itself. Callbacks and setVariable set bits under the object lock, and executeBindings consumes
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.widget.MyNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.jalmevan.JalmeVanTopUpViewModel;

/**
 * Binds a JalmeVanTopUpViewModel to the coupon layout. mDirtyFlags bits: 0x1 description, 0x2
 * isVipShow, 0x4 title, 0x8 couponShow, 0x10 protocolShow and 0x20 vip, one per observed local
 * field 0 to 5. 0x40 means viewModel was replaced and 0x80 means a full invalidate.
 */
public class CouponBottomBinding extends MagicTabPageBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Indices 13 to 30 are views found by id; slots 0 to 12 are not listed here, and the
        // constructor still reads each of them from bindings.
        viewIdToIndex.put(R.id.scroll_view, 13);
        viewIdToIndex.put(R.id.head_iv, 14);
        viewIdToIndex.put(R.id.tab_cl, 15);
        viewIdToIndex.put(R.id.tab1_cl, 16);
        viewIdToIndex.put(R.id.tab1_title_tv, 17);
        viewIdToIndex.put(R.id.tab2_title_tv, 18);
        viewIdToIndex.put(R.id.recyclerView_rl, 19);
        viewIdToIndex.put(R.id.recyclerView, 20);
        viewIdToIndex.put(R.id.indicator, 21);
        viewIdToIndex.put(R.id.coupon_cl, 22);
        viewIdToIndex.put(R.id.coupon_tv, 23);
        viewIdToIndex.put(R.id.equity_cl, 24);
        viewIdToIndex.put(R.id.temp_info_tv, 25);
        viewIdToIndex.put(R.id.bottom_cl, 26);
        viewIdToIndex.put(com.kt.goodies.R.id.checkbox, 27);
        viewIdToIndex.put(R.id.goods_title_ll, 28);
        viewIdToIndex.put(R.id.goods_rv, 29);
        viewIdToIndex.put(R.id.toolbar, 30);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView linkTv;
    @NonNull
    public final LinearLayout audio;
    @NonNull
    public final LinearLayout bottomCl2;
    // invalidate flag
    public long mDirtyFlags = -1L;

    public CouponBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one past the highest index 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdToIndex));
    }

    private CouponBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[26], (SuperTextView) bindings[10],
                (CheckBox) bindings[27], (ConstraintLayout) bindings[22], (TextView) bindings[23],
                (ConstraintLayout) bindings[24], (TextView) bindings[9], (RecyclerView) bindings[29],
                (LinearLayout) bindings[28], (ImageView) bindings[14], (MagicIndicator) bindings[21],
                (RecyclerView) bindings[20], (ConstraintLayout) bindings[19], (MyNestedScrollView) bindings[13],
                (ConstraintLayout) bindings[16], (TextView) bindings[1], (TextView) bindings[17],
                (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[18],
                (ConstraintLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (ConstraintLayout) bindings[15], (TextView) bindings[25], (TextView) bindings[12],
                (Toolbar) bindings[30]);
        // Bound views carried binding tags in the layout so that mapBindings could find them; once
        // the views are held in fields, the tags are reset to null.
        this.addTv.setTag(null);
        this.totalTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkTv = (TextView) bindings[11];
        this.linkTv.setTag(null);
        this.audio = (LinearLayout) bindings[7];
        this.audio.setTag(null);
        this.bottomCl2 = (LinearLayout) bindings[8];
        this.bottomCl2.setTag(null);
        this.descTv.setTag(null);
        this.rlContent.setTag(null);
        this.noPayTv.setTag(null);
        this.submitLl.setTag(null);
        this.sizeTv.setTag(null);
        this.tipTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, which every block below tests, so the first pass fills every
        // view and registers all six fields.
        invalidateAll();
    }

    /**
     * The flags are copied and cleared under the lock. Bits set by changes that arrive during this
     * pass stay in mDirtyFlags and cause another pass. Each block runs when its own bit, 0x40 or
     * 0x80 is set. For example, a title change alone sets 0x4, so only the 0xc4 block reads title
     * and only totalTv's text is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalmeVanTopUpViewModel viewModel = this.viewModel;
        View.OnClickListener protocolCommand = null;
        String descriptionGet = null;
        String titleGet = null;
        String vipGet = null;
        String couponShowGet = null;
        String protocolShowText = null;
        View.OnClickListener cancelCancel = null;
        View.OnClickListener priceCommand = null;
        // 0 is View.VISIBLE; it is only written to views when the 0xc2 block has also computed it.
        int isVipShowVisibility = 0;
        View.OnClickListener ClickCancle = null;
        View.OnClickListener ClickBuy = null;
        View.OnClickListener currentIndexCommand = null;

        // 0xff covers all eight bits that the callbacks, setVariable and invalidateAll can set;
        // with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the description bit plus the replaced-viewModel and full-invalidate bits;
            // each read block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> description = null;
                if (viewModel != null) {
                    // read viewModel.description
                    description = viewModel.description;
                }
                // Registering null when there is no view model drops the listener on the previous
                // field, so a replaced view model's field no longer marks this binding dirty.
                updateRegistration(0, description);

                if (description != null) {
                    // read viewModel.description.get()
                    descriptionGet = description.get();
                }
            }

            // The listeners have no change bit of their own, so they are read only on 0x40 or
            // 0x80. With a null view model they all stay null, and the listener block then clears
            // every click listener.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                priceCommand = viewModel.price;
                ClickCancle = viewModel.ClickCancle;
                ClickBuy = viewModel.ClickBuy;
                cancelCancel = viewModel.cancelCancel;
                currentIndexCommand = viewModel.currentIndex;
                protocolCommand = viewModel.protocol;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean isVipShow = null;
                if (viewModel != null) {
                    // read viewModel.isVipShow
                    isVipShow = viewModel.isVipShow;
                }
                updateRegistration(1, isVipShow);

                // A null isVipShow reads as false, so both descTv and noPayTv end up shown.
                boolean isVipShowGet = false;
                if (isVipShow != null) {
                    // read viewModel.isVipShow.get()
                    isVipShowGet = isVipShow.get();
                }
                dirtyFlags |= isVipShowGet ? 0x800L : 0x400L;
                // The mapping is inverted: true hides descTv and noPayTv.
                isVipShowVisibility = isVipShowGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                updateRegistration(2, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> couponShow = null;
                if (viewModel != null) {
                    // read viewModel.couponShow
                    couponShow = viewModel.couponShow;
                }
                updateRegistration(3, couponShow);

                if (couponShow != null) {
                    // read viewModel.couponShow.get()
                    couponShowGet = couponShow.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean protocolShow = null;
                if (viewModel != null) {
                    // read viewModel.protocolShow
                    protocolShow = viewModel.protocolShow;
                }
                updateRegistration(4, protocolShow);

                // A null protocolShow reads as false and gives sizeTv an empty string; true gives
                // it the fixed label.
                boolean protocolShowGet = false;
                if (protocolShow != null) {
                    // read viewModel.protocolShow.get()
                    protocolShowGet = protocolShow.get();
                }
                dirtyFlags |= protocolShowGet ? 0x200L : 0x100L;
                protocolShowText = protocolShowGet ? "全额购" : "";
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> vip = null;
                if (viewModel != null) {
                    // read viewModel.vip
                    vip = viewModel.vip;
                }
                updateRegistration(5, vip);

                if (vip != null) {
                    // read viewModel.vip.get()
                    vipGet = vip.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Reached only on 0x40 or 0x80, the same condition under which the listener values
            // were read, so a listener variable that was never read is never applied.
            this.addTv.setOnClickListener(currentIndexCommand);
            this.linkTv.setOnClickListener(cancelCancel);
            this.audio.setOnClickListener(ClickCancle);
            this.bottomCl2.setOnClickListener(priceCommand);
            this.rlContent.setOnClickListener(protocolCommand);
            this.submitLl.setOnClickListener(ClickBuy);
        }
        // Each setter below tests the same mask as the block that read its value, so a variable
        // left null because its block was skipped is never written to a view. For example, a vip
        // change alone sets 0x20: only addTv's text changes, and its click listener is left as it
        // was.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.addTv, vipGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.totalTv, titleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Both views take one shared visibility value.
            this.descTv.setVisibility(isVipShowVisibility);
            this.noPayTv.setVisibility(isVipShowVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.sizeTv, protocolShowText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tipTv, descriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, couponShowGet);
        }
    }

    /**
     * True while any bit is set, including bits that callbacks have added since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x80 replaces any pending bits, which loses nothing because every block tests
     * 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case must match the type registered under that id in executeBindings;
        // any id outside 0 to 5 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponShow((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelProtocolShow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelVip((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification that a set on the field sends, marks
     * description dirty; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for description, but sets the isVipShow bit; ObservableBoolean.set also
     * notifies with fieldId 0.
     */
    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for title; other field ids return false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for couponShow; other field ids return false.
     */
    private boolean onChangeViewModelCouponShow(ObservableField<String> ViewModelCouponShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for protocolShow; other field ids return false.
     */
    private boolean onChangeViewModelProtocolShow(ObservableBoolean ViewModelProtocolShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for vip; other field ids return false.
     */
    private boolean onChangeViewModelVip(ObservableField<String> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 7 is the viewModel variable id. The new object's fields are registered only in the next
     * executeBindings, where the 0x40 bit reruns every read block.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            this.viewModel = (JalmeVanTopUpViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            // notifyPropertyChanged(7) tells observers of this binding that viewModel changed, and
            // requestRebind schedules the pass that consumes 0x40.
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
