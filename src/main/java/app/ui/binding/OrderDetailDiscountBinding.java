/*
 * Binds an OrderDetailDiscountBean to a discount row and reads its title, amount parts, RMB text,
 * text color and show flag on every rebind. setVariable with id 2 stores the bean and sets dirty
 * bit 0x1, invalidateAll sets 0x2, and executeBindings takes either bit under the object's lock.
 * The bean's text color goes to rmbTv and to both amount texts but not to titleTv. The bean is not
 * observed, so later changes to its fields appear only after it is set again or invalidateAll is
 * called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderDetailDiscountBean;

/**
 * Shows one OrderDetailDiscountBean: title, RMB and amount texts, plus an icon that replaces the
 * RMB text when the bean's isShowJalmeVan() is true.
 */
public class OrderDetailDiscountBinding extends OrderDetailDiscountBindingBase {
    
    /**
     * Only the LinearLayout at slot 6 is found by its id; slots 0 to 5 are the tagged views
     * assigned in the constructor below.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ll, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView rmbTv;
    @NonNull
    public final TextView amountFirstTv;
    @NonNull
    public final TextView amountLastTv;

    public OrderDetailDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 for the root, 1 to 5 for the tagged views and 6 for the layout
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private OrderDetailDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[6]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.rmbTv = (android.widget.TextView) bindings[2];
        this.rmbTv.setTag(null);
        this.amountFirstTv = (android.widget.TextView) bindings[4];
        this.amountFirstTv.setTag(null);
        this.amountLastTv = (android.widget.TextView) bindings[5];
        this.amountLastTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, so it replaces any pending bits instead of
                // being added to them.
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
        // Id 2 is the bean variable and matches the notifyPropertyChanged call below; any other id
        // returns false and leaves the binding unchanged.
        if (2 == variableId) {
            this.bean = (OrderDetailDiscountBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together, so a bean set during this pass raises a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int iconVisibility = 0;
        int rmbVisibility = 0;
        boolean jalmeVanShow = false;
        OrderDetailDiscountBean beanGet = bean;
        java.lang.String beanGetTitle = null;
        java.lang.String beanGetAmountFirst = null;
        java.lang.String beanAmountLast = null;
        java.lang.String beanRMB = null;
        int beanTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the texts become null, the text color becomes 0, and
                // jalmeVanShow stays false, so the RMB text shows and the icon is hidden.
                if (beanGet != null) {
                    // read bean.title
                    beanGetTitle = beanGet.getTitle();
                    // read bean.amountFirst
                    beanGetAmountFirst = beanGet.getAmountFirst();
                    // read bean.textColor
                    beanTextColor = beanGet.getTextColor();
                    // read bean.JalmeVanShow
                    jalmeVanShow = beanGet.isShowJalmeVan();
                    // read bean.RMB
                    beanRMB = beanGet.getRmb();
                    // read bean.AmountLast
                    beanAmountLast = beanGet.getAmountLast();
                }
            // These bits record, in the local snapshot only, which branch of the flag was taken;
            // the mDirtyFlags field is left as it is.
            if((dirtyFlags & 0x3L) != 0) {
                if(jalmeVanShow) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read JalmeVanShow?View.GONE:View.VISIBLE
                rmbVisibility = jalmeVanShow ? android.view.View.GONE : android.view.View.VISIBLE;
                // read JalmeVanShow?View.VISIBLE:View.GONE
                iconVisibility = jalmeVanShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every view is written on any rebind, even when only one bean field changed, because a
        // single bit stands for the whole bean.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, beanGetTitle);
            this.rmbTv.setVisibility(rmbVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rmbTv, beanRMB);
            // The same color goes to rmbTv and to both amount texts, while titleTv keeps the color
            // it already has.
            this.rmbTv.setTextColor(beanTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountFirstTv, beanGetAmountFirst);
            this.amountFirstTv.setTextColor(beanTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLastTv, beanAmountLast);
            this.amountLastTv.setTextColor(beanTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
