/*
 * Binds a view model into a goods header above a line chart. setVariable stores the model, and
 * executeBindings copies its plain picture, title and original-price fields once per model. It
 * also registers three observable text fields, so that a later change to one of them updates only
 * its own view. Each source owns one bit of mDirtyFlags, guarded by a lock on this object. The
 * setter and onFieldChange set bits, requestRebind schedules executeBindings, and that pass takes
 * and clears the bits before reading.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.widget.LineChartInViewPager;

import app.binding.util.AppUtils;
import app.bidding.BiddingRecordHistoryViewModel;

public class GoodsChartBinding extends LineChartBinding {

    /**
     * Five views are found by id rather than by tag. They fill slots 7 to 11, which go straight to
     * the parent constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_ll, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.chart1, 9);
        sViewsWithIds.put(com.kt.goodies.R.id.title, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    public final NestedScrollView rootScroll;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView titleText;

    public GoodsChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve-slot array holds the root scroll view at 0, the six bound image and text
        // views at 1 to 6, and the id-mapped views at 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private GoodsChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (LineChartInViewPager) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[10]
            );
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.tagText = (TextView) bindings[3];
        this.tagText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every mask in executeBindings includes it, so a full pass
                // reads every source and rewrites every view.
                mDirtyFlags = 0x10L;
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
        if (7 == variableId) {
            this.lineChartViewModel = (BiddingRecordHistoryViewModel) variable;
            synchronized(this) {
                // Bit 0x8 marks a new model, and every read mask includes it. The three observable
                // fields must then be re-read and re-registered from the new model.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Any id other than 7 leaves the model unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is timeText, 1 is statusText
        // and 2 is priceText. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLineChartViewModelTimeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLineChartViewModelStatusText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLineChartViewModelPriceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineChartViewModelTimeText(ObservableField<String> LineChartViewModelTimeText, int fieldId) {
        // Only fieldId 0 counts. That is the id ObservableField reports when its value is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineChartViewModelStatusText(ObservableField<String> LineChartViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineChartViewModelPriceText(ObservableField<String> LineChartViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and zeroed under the lock, a change that arrives during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lineChartViewModelGoodsPic = null;
        String lineChartViewModelTimeTextGet = null;
        String lineChartViewModelStatusTextGet = null;
        String lineChartViewModelGoodsOrlPrice = null;
        String lineChartViewModelPriceTextGet = null;
        ObservableField<String> lineChartViewModelTimeText = null;
        BiddingRecordHistoryViewModel lineChartViewModel = this.lineChartViewModel;
        ObservableField<String> lineChartViewModelPriceText = null;
        String lineChartViewModelGoodsTitle = null;
        ObservableField<String> lineChartViewModelStatusText = null;

        // 0x1f is every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the model bit plus the full-pass bit. The picture, title and original price
            // are plain fields, so they are re-read only when the model itself is replaced.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (lineChartViewModel != null) {
                        // read lineChartViewModel.goodsPic
                        lineChartViewModelGoodsPic = lineChartViewModel.goodsPic;
                        // read lineChartViewModel.goodsOrlPrice
                        lineChartViewModelGoodsOrlPrice = lineChartViewModel.goodsOrlPrice;
                        // read lineChartViewModel.goodsTitle
                        lineChartViewModelGoodsTitle = lineChartViewModel.goodsTitle;
                    }
            }
            // 0x19 adds the timeText bit. For example, a timeText change sets only 0x1, so this
            // block runs while the 0x18, 0x1a and 0x1c blocks do not, and only subtitleText is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (lineChartViewModel != null) {
                        // read lineChartViewModel.timeText
                        lineChartViewModelTimeText = lineChartViewModel.timeText;
                    }
                    // Registering even a null field drops the listener left on a previous model's
                    // field, so that old model's changes stop reaching this binding.
                    updateRegistration(0, lineChartViewModelTimeText);


                    if (lineChartViewModelTimeText != null) {
                        // read lineChartViewModel.timeText.get()
                        lineChartViewModelTimeTextGet = lineChartViewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (lineChartViewModel != null) {
                        // read lineChartViewModel.statusText
                        lineChartViewModelStatusText = lineChartViewModel.statusText;
                    }
                    updateRegistration(1, lineChartViewModelStatusText);


                    if (lineChartViewModelStatusText != null) {
                        // read lineChartViewModel.statusText.get()
                        lineChartViewModelStatusTextGet = lineChartViewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (lineChartViewModel != null) {
                        // read lineChartViewModel.priceText
                        lineChartViewModelPriceText = lineChartViewModel.priceText;
                    }
                    updateRegistration(2, lineChartViewModelPriceText);


                    if (lineChartViewModelPriceText != null) {
                        // read lineChartViewModel.priceText.get()
                        lineChartViewModelPriceTextGet = lineChartViewModelPriceText.get();
                    }
            }
        }
        // All writes come after all reads. Each write is gated by the same mask as the read that
        // fed it, so a view is touched only when its source was dirty.
        if ((dirtyFlags & 0x18L) != 0) {

            AppUtils.loadImage(this.goodsImage, lineChartViewModelGoodsPic);
            TextViewBindingAdapter.setText(this.dateText, lineChartViewModelGoodsTitle);
            TextViewBindingAdapter.setText(this.tagText, lineChartViewModelGoodsOrlPrice);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.priceText, lineChartViewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, lineChartViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, lineChartViewModelStatusTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineChartViewModel.timeText
        flag 1 (0x2L): lineChartViewModel.statusText
        flag 2 (0x4L): lineChartViewModel.priceText
        flag 3 (0x8L): lineChartViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
