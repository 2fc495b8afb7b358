/*
 * Fills a membership center screen from a VipCenterViewModel: it sets seven text values, a click
 * listener, the visibility of one view driven by a loading flag, and adapters for two
 * RecyclerViews. Each of ten observables owns an observer slot n and a dirty bit 1 << n, from 0x1
 * to 0x200. Bit 0x400 marks a new view model and bit 0x800 marks a full rebind. The setters and
 * onFieldChange only set bits and request a rebind. executeBindings then re-reads just the fields
 * whose bit, or 0x400/0x800, is set, and writes only the views that depend on them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.widget.ChangeScrollView;

import app.vip.VipCenterViewModel;
import app.util.view.bind.adapter.GliderBindings;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public class VipCenterBinding extends VipCenterBindingBase {
    /**
     * Maps view ids to slots 13 to 24 of the mapBindings array; slots 0 to 12 are located without
     * this map.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.scroll_view, 13);
        idToIndex.put(R.id.vip_center_head_cl, 14);
        idToIndex.put(R.id.text_iv, 15);
        idToIndex.put(R.id.textview3_stv, 16);
        idToIndex.put(R.id.goods_rl, 17);
        idToIndex.put(R.id.coupon_cl, 18);
        idToIndex.put(R.id.rmb_tv, 19);
        idToIndex.put(R.id.temp_tv, 20);
        idToIndex.put(R.id.coupon_num_ll, 21);
        idToIndex.put(R.id.toolbar, 22);
        idToIndex.put(R.id.title_tv, 23);
        idToIndex.put(R.id.title_right_iv, 24);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final TextView couponTitleView;
    @NonNull
    public final TextView couponAmountView;
    @NonNull
    public final TextView vipNameView;
    @NonNull
    public final TextView couponCountView;
    // 0x1..0x200: observed fields, 0x400: view model set, 0x800: full rebind
    public long dirtyFlags = -1L;

    /**
     * Builds the 25-slot view array from the root and passes it to the private constructor.
     */
    public VipCenterBinding(@Nullable DataBindingComponent component, @NonNull View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 25, null, idToIndex));
    }

    private VipCenterBinding(@Nullable DataBindingComponent component, @NonNull View viewRoot, Object[] bindings) {
        // The 10 sizes the observer slots 0 to 9, one per observable registered in executeBindings
        // and dispatched in onFieldChange. Adding an observed field means changing this count and
        // also the bit layout, because 0x400 and 0x800 sit right after the field bits.
        super(component, viewRoot, 10
                , (LinearLayout) bindings[9]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (AppCompatTextView) bindings[7]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[19]
                , (ChangeScrollView) bindings[13]
                , (TextView) bindings[20]
                , (ImageView) bindings[15]
                , (SuperTextView) bindings[16]
                , (SuperTextView) bindings[5]
                , (ImageView) bindings[24]
                , (TextView) bindings[23]
                , (Toolbar) bindings[22]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[14]
        );
        this.moreView.setTag(null);
        this.priceText.setTag(null);
        this.goodsRecycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[10];
        this.priceView.setTag(null);
        this.originalPriceView = (TextView) bindings[11];
        this.originalPriceView.setTag(null);
        this.couponTitleView = (TextView) bindings[12];
        this.couponTitleView.setTag(null);
        this.couponAmountView = (TextView) bindings[2];
        this.couponAmountView.setTag(null);
        this.vipNameView = (TextView) bindings[6];
        this.vipNameView.setTag(null);
        this.couponCountView = (TextView) bindings[8];
        this.couponCountView.setTag(null);
        this.idText.setTag(null);
        this.titleView.setTag(null);
        this.equityRecycler.setTag(null);
        setRootTag(viewRoot);
        // Sets dirtyFlags to exactly 0x800, replacing -1, so the first pass reads every field and
        // also applies the one-time strike-through.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit left from construction; the
        // read uses the same lock as the writers.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags atomically, so a field change arriving mid-pass sets new bits
        // and causes another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipCenterViewModel vm = this.viewModel;
        String avatarStr = null;
        ObservableList equityList = null;
        String nameStr = null;
        String titleStr = null;
        String expireStr = null;
        String priceStr = null;
        View.OnClickListener clickListener = null;
        ItemBinding equityBinding = null;
        String levelStr = null;
        String idStr = null;
        ItemBinding goodsBinding = null;
        ObservableList goodsList = null;
        int loadingVisibility = 0;

        // 0xfff spans all twelve bits. Each block below tests its own field bit together with
        // 0xc00, so a new view model or a full rebind re-reads every field, while a single field
        // change re-reads only that field.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: nameText fires and sets 0x1. Then 0x1 & 0xc01 is non-zero, so this block
            // and the vipNameView write run, while 0x1 & 0xc02 is zero and the title views are
            // left alone.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> vmNameText = null;
                if (vm != null) {
                    // read vm.nameText
                    vmNameText = vm.nameText;
                }
                // Re-registering keeps slot 0 tied to the current view model's field; passing null
                // when there is no view model removes the old listener.
                updateRegistration(0, vmNameText);

                if (vmNameText != null) {
                    // read vm.nameText.get()
                    nameStr = vmNameText.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    titleStr = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> vmIdText = null;
                if (vm != null) {
                    // read vm.idText
                    vmIdText = vm.idText;
                }
                updateRegistration(2, vmIdText);

                if (vmIdText != null) {
                    // read vm.idText.get()
                    idStr = vmIdText.get();
                }
            }
            // The item binding and the list are read together because the adapter needs both. Only
            // the list gets an observer slot, so a replaced goodsBinding is picked up only on a
            // later pass whose flags hit 0xc08.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (vm != null) {
                    // read vm.goodsBinding
                    goodsBinding = vm.goodsBinding;
                    // read vm.goodsList
                    goodsList = vm.goodsList;
                }
                updateRegistration(3, goodsList);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> vmExpireText = null;
                if (vm != null) {
                    // read vm.expireText
                    vmExpireText = vm.expireText;
                }
                updateRegistration(4, vmExpireText);

                if (vmExpireText != null) {
                    // read vm.expireText.get()
                    expireStr = vmExpireText.get();
                }
            }
            // loading true gives 0 (View.VISIBLE); false, or no view model, gives 8 (View.GONE).
            // The result is applied to couponAmountView further down.
            long loadingChanged = dirtyFlags & 0xc20L;
            if (loadingChanged != 0) {
                ObservableBoolean vmLoading = null;
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                updateRegistration(5, vmLoading);

                boolean loading = false;
                if (vmLoading != null) {
                    // read vm.loading.get()
                    loading = vmLoading.get();
                }
                if (loadingChanged != 0) {
                    dirtyFlags |= loading ? 0x2000L : 0x1000L;
                }

                // read vm.loading.get() ? 0x0 : 0x8
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> vmPriceText = null;
                if (vm != null) {
                    // read vm.priceText
                    vmPriceText = vm.priceText;
                }
                updateRegistration(6, vmPriceText);

                if (vmPriceText != null) {
                    // read vm.priceText.get()
                    priceStr = vmPriceText.get();
                }
            }
            // clickListener has no observer slot, so it is read only when the view model is set or
            // on a full rebind. Replacing it inside the same view model has no effect until then.
            if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                // read vm.clickListener
                clickListener = vm.clickListener;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (vm != null) {
                    // read vm.equityBinding
                    equityBinding = vm.equityBinding;
                    // read vm.equityList
                    equityList = vm.equityList;
                }
                // Slot 7 watches the equity list, so its changes set 0x80 and re-run the
                // equityRecycler adapter call.
                updateRegistration(7, equityList);
            }
            // 0xd00 is the level bit 0x100 plus 0xc00, the same pattern as the other blocks.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> vmLevelText = null;
                if (vm != null) {
                    // read vm.levelText
                    vmLevelText = vm.levelText;
                }
                updateRegistration(8, vmLevelText);

                if (vmLevelText != null) {
                    // read vm.levelText.get()
                    levelStr = vmLevelText.get();
                }
            }
            // 0xe00 is the avatar bit 0x200 plus 0xc00; this is the highest field bit.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> vmAvatarText = null;
                if (vm != null) {
                    // read vm.avatarText
                    vmAvatarText = vm.avatarText;
                }
                updateRegistration(9, vmAvatarText);

                if (vmAvatarText != null) {
                    // read vm.avatarText.get()
                    avatarStr = vmAvatarText.get();
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both moreView and titleView get the same listener; with no view model both get null.
            this.moreView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceStr);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The four trailing nulls leave the adapter's remaining options unset. The same call
            // is made for equityRecycler at the end of the method.
            BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, goodsBinding, goodsList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // titleStr is written to both priceView and titleView, so both change when the title
            // field fires.
            TextViewBindingAdapter.setText(this.priceView, titleStr);
            TextViewBindingAdapter.setText(this.titleView, titleStr);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, levelStr);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The strike-through is a constant, so it is applied only under the full-rebind bit
            // 0x800, which comes from invalidateAll, and not when setVariable sets 0x400.
            GliderBindings.setStrikeThrough(this.couponTitleView, true);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.couponAmountView, expireStr);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // couponAmountView gets its text from expireStr under 0x10 and its visibility from
            // loading under 0x20, so the two update independently.
            this.couponAmountView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.vipNameView, nameStr);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.couponCountView, avatarStr);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.idText, idStr);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.equityRecycler, equityBinding, equityList, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 stores the view model and marks 0x400, which makes every field block
        // re-read from it. Any other id returns false with no change.
        if (7 == variableId) {
            this.viewModel = (VipCenterViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending field bits are folded into the full rebind,
            // which re-reads everything anyway.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id here must match the slot number used by updateRegistration for the same
        // field in executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIdText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelGoodsList((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelExpireText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelEquityList((ObservableList) object, fieldId);
            case 8:
                return onChangeViewModelLevelText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelAvatarText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        // Every handler follows this pattern. Field id 0 sets its slot's bit (slot n sets 1 << n)
        // and returns true so the base class schedules a rebind. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdText(ObservableField<String> ViewModelIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsList(ObservableList ViewModelGoodsList, int fieldId) {
        // For the goods list, the library's list listener reports changes with field id 0, so
        // insertions, removals and item changes all set 0x8. The next pass then calls setAdapter
        // again with the current list.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireText(ObservableField<String> ViewModelExpireText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // A flip of the loading flag sets only 0x20, so the next pass changes nothing but
        // couponAmountView's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquityList(ObservableList ViewModelEquityList, int fieldId) {
        // Equity list changes set 0x80, which re-runs only the equityRecycler adapter call.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelText(ObservableField<String> ViewModelLevelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarText(ObservableField<String> ViewModelAvatarText, int fieldId) {
        // Slot 9 sets 0x200, the last field bit before the view-model bit 0x400.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
