/*
 * Binds one bidding-goods card layout to a single record object. The public constructor finds the
 * twelve bound views, clears their lookup tags and schedules a first pass; setRecord stores a
 * record and marks it dirty; executeBindings copies the record's image, three texts and goods type
 * into the views. A long of dirty bits, read and written under the object's lock, tells
 * executeBindings whether work is pending, and no observable fields are registered, so values
 * changed inside a record reach the views only after another setRecord or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;

import app.binding.util.AppUtils;

public class BiddingGoodsItemBinding extends BiddingGoodsBinding2 {

    /**
     * Slots 6 to 11 of the bindings array are filled by looking up these layout ids, because those
     * views carry no binding expressions and so have no lookup tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_countdown, 6);
        sViewsWithIds.put(R.id.time_end_tv, 7);
        sViewsWithIds.put(R.id.vertical_line, 8);
        sViewsWithIds.put(R.id.user_banner, 9);
        sViewsWithIds.put(R.id.type_iv, 10);
        sViewsWithIds.put(R.id.layer_view, 11);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView5;

    public BiddingGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11: slots 0 to 5 are tagged views, and slots 6 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BiddingGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which matches an
        // onFieldChange that handles no ids.
        super(bindingComponent, root, 0
                , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[6], (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[11]
                , (com.coorchice.library.SuperTextView) bindings[4], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[10]
                , (com.youth.banner.Banner) bindings[9], (android.view.View) bindings[8]
        );
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value with just the initial-binding bit,
                // so the first pass sees 0x2 and runs the full update once.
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
        // Only id 3 is accepted, and its value is cast to the record type, so a value of another
        // type fails the cast; any other id changes nothing and returns false.
        if (3 == variableId) {
            setRecord((com.kt.goodies.bean.BiddingGoodsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.kt.goodies.bean.BiddingGoodsRecord Record) {
        // The record is stored before the bit is set so the pass that the bit triggers reads the
        // new record; a null record is allowed and blanks the views.
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // Snapshot and clear under the lock: a setRecord that arrives during the pass sets a fresh
        // bit and schedules another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.BiddingGoodsRecord record = this.record;
        java.lang.String costPoints = null;
        boolean recordGoodsType1 = false;
        java.lang.String title = null;
        java.lang.String remainGoodsNum = null;
        int recordGoodsType1Int8 = 0;
        java.lang.String image = null;
        int recordGoodsType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local keeps its default, so the texts and image are
                // null and goodsType counts as 0.
                if (record != null) {
                    // read record.costPoints1
                    costPoints = record.getCostPoints1();
                    // read record.title
                    title = record.getTitle();
                    // read record.image
                    image = record.getImage();
                    // read record.goodsType
                    recordGoodsType = record.getGoodsType();
                    // read record.remainGoodsNum
                    remainGoodsNum = record.getRemainGoodsNum();
                }


                // read record.goodsType == 1
                recordGoodsType1 = (recordGoodsType) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordGoodsType1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read record.goodsType == 1 ? 8 : 0
                recordGoodsType1Int8 = ((recordGoodsType1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadImage(this.coverImage, image);
            // 8 is View.GONE and 0 is View.VISIBLE: goodsType 1 hides the badge, while any other
            // type, including the null-record default 0, shows it.
            this.badgeImage.setVisibility(recordGoodsType1Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, costPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, remainGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
    // dirty flag bits: 0x1 record, 0x2 initial binding, 0x4 / 0x8 record.goodsType != 1 / == 1
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
