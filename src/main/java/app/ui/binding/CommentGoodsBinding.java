/*
 * Shows the selected goods item of a CommentViewModel in a comment screen's views: a rounded cover
 * image, the title, the SKU text and the total amount, which appears in two text views. Views are
 * located once in the constructor. Changes flow through the dirtyFlags bits: setVariable,
 * invalidateAll and onFieldChange set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites the views.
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

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordGoodsBean;
import com.kt.goodies.widget.ClearEditText;

import app.order.preview.CommentViewModel;
import app.util.view.bind.adapter.GliderBindings;

@SuppressWarnings("unchecked")
public class CommentGoodsBinding extends CommentGoodsBindingBase {
    /**
     * Maps layout view ids to slots 6 to 13 of the array built by mapBindings; slots 0 to 5 are
     * not listed here and are found by mapBindings without this map.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 6);
        idToIndex.put(R.id.title_tv, 7);
        idToIndex.put(R.id.title_right_tv, 8);
        idToIndex.put(R.id.top_line, 9);
        idToIndex.put(R.id.goods_cl, 10);
        idToIndex.put(R.id.price_ll, 11);
        idToIndex.put(R.id.comment_cet, 12);
        idToIndex.put(R.id.comment_picture_rv, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SuperTextView skuView;
    @NonNull
    public final TextView totalAmountView;
    @NonNull
    public final TextView totalAmountAltView;
    // 0x1: selected goods changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;

    /**
     * Builds the 14-slot view array from the inflated root and passes it to the private
     * constructor, which casts and stores each view.
     */
    public CommentGoodsBinding(@Nullable DataBindingComponent component, @NonNull View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 14, null, idToIndex));
    }

    private CommentGoodsBinding(@Nullable DataBindingComponent component, @NonNull View viewRoot, Object[] bindings) {
        // The 1 sizes the base class's observer slots and matches slot id 0, the only one used by
        // updateRegistration and onFieldChange.
        super(component, viewRoot, 1
                , (ClearEditText) bindings[12]
                , (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (Toolbar) bindings[6]
                , (View) bindings[9]
        );
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skuView = (SuperTextView) bindings[3];
        this.skuView.setTag(null);
        this.totalAmountView = (TextView) bindings[4];
        this.totalAmountView.setTag(null);
        this.totalAmountAltView = (TextView) bindings[5];
        this.totalAmountAltView.setTag(null);
        setRootTag(viewRoot);
        // Replaces the initial -1 with exactly the full-rebind bit 0x4 and schedules the first
        // pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleStr = null;
        String coverStr = null;
        String skuStr = null;
        String totalStr = null;
        OrderListRecordGoodsBean goodsValue = null;
        CommentViewModel vm = this.viewModel;

        // Mask 0x7 covers all three bits, so a goods change, a new view model and a full rebind
        // all re-read the same chain. Example: selectedGoods fires, 0x1 is set, 0x1 & 0x7 = 1, and
        // all five views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<OrderListRecordGoodsBean> vmSelectedGoods = null;
            if (vm != null) {
                // read vm.selectedGoods
                vmSelectedGoods = vm.selectedGoods;
            }
            // Registering null drops the listener left from an earlier view model, so a replaced
            // view model no longer triggers rebinds.
            this.updateRegistration(0, vmSelectedGoods);

            if (vmSelectedGoods != null) {
                // read vm.selectedGoods.get()
                goodsValue = vmSelectedGoods.get();
            }

            // If there is no view model, no field or an empty field, every string stays null and
            // the views below are given null.
            if (goodsValue != null) {
                // read vm.selectedGoods.get().goodsTitle
                titleStr = goodsValue.getGoodsTitle();
                // read vm.selectedGoods.get().goodsImage
                coverStr = goodsValue.getGoodsImage();
                // read vm.selectedGoods.get().skuTitle
                skuStr = goodsValue.getSkuTitle();
                // read vm.selectedGoods.get().totalAmountStr
                totalStr = goodsValue.getTotalAmountStr();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            GliderBindings.loadRoundImage4(this.coverImage, coverStr, 4.0F);
            TextViewBindingAdapter.setText(this.titleText, titleStr);
            TextViewBindingAdapter.setText(this.skuView, skuStr);
            TextViewBindingAdapter.setText(this.totalAmountView, totalStr);
            // The same totalStr goes to both amount views, so they always show the same text.
            TextViewBindingAdapter.setText(this.totalAmountAltView, totalStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted: it stores the view model, marks 0x2 and schedules a
        // rebind. Any other id leaves state untouched and returns false.
        if (7 == variableId) {
            this.viewModel = (CommentViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedGoods((ObservableField<OrderListRecordGoodsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedGoods(ObservableField<OrderListRecordGoodsBean> ViewModelSelectedGoods, int fieldId) {
        // Field id 0 is the whole-value change of the observable. Setting 0x1 and returning true
        // lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
