/*
 * Binds one AddressListBean to an address row inside a swipe-menu layout: the contact, mobile and
 * address strings go into three text views, and a badge view is shown only for the default
 * address. A setter or setVariable stores the bean, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the object lock and writes the views when either bit is set. The constructor resolves the
 * views once and ends with invalidateAll, so the first pass fills the row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

import com.coorchice.library.SuperTextView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.kt.goodies.bean.AddressListBean;

public class AddressItemBinding2 extends AddressItemBinding {

    /**
     * Maps the IDs of views that have no binding expression to fixed slots 5–7 in the bindings
     * array, after the tagged views in slots 0–4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    public final EasySwipeMenuLayout mboundView0;
    @NonNull
    public final SuperTextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    /**
     * Pending-change bits: 0x1 means the address changed and 0x2 means everything must be rebound,
     * and all access goes through synchronized(this). It is -1 (all bits) only until the
     * constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(com.kt.goodies.R.id.address_editor_iv, 6);
        viewIdMap.put(R.id.right, 7);
    }

    public AddressItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an array of 8 views, so every slot index
        // used below must stay under 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: 6 is the editor
        // image, 5 the content layout, 1 the name text, 7 the right layout and 2 the phone text.
        super(bindingComponent, root, 0, (ImageView) bindings[6],
                (LinearLayout) bindings[5], (TextView) bindings[1],
                (LinearLayout) bindings[7], (TextView) bindings[2]);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings already used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, so earlier bits are dropped; 0x2 alone still passes
            // the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is the span between a change and the next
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // untouched, so a caller can offer one id to several bindings.
        boolean variableSet = true;
        if (3 == variableId) {
            setAddress((com.kt.goodies.bean.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, flags it, announces property 3 to observers of this binding and then
     * schedules a rebind. A null bean is allowed and blanks the row on the next pass.
     */
    @Override
    public void setAddress(@Nullable AddressListBean Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count passed to the superclass
     * is 0, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked block, so a change made while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.kt.goodies.bean.AddressListBean address = this.address;
        java.lang.String addressMobileJavaLangObjectNull = null;
        java.lang.String addressAddress = null;
        boolean booleanInt0Int4Int8 = false;
        java.lang.String addressContact = null;
        int addressIsDefaultInt0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null address every string stays null and the default flag stays
                    // false, so the texts are cleared and the badge is hidden.
                    if (address != null) {
                        // read address.contact
                        addressContact = address.getContact();
                        // read address.isDefault()
                        booleanInt0Int4Int8 = address.isDefault();
                        // read address.address
                        addressAddress = address.getAddress();
                        // read address.mobile
                        addressMobileJavaLangObjectNull = address.getMobile();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanInt0Int4Int8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read address.isDefault() ? 0 : 8
                    addressIsDefaultInt0Int8 = ((booleanInt0Int4Int8) ? 0 : 8);
        }
            if ((dirtyFlags & 0x3L) != 0) {

                // 0 is View.VISIBLE and 8 is View.GONE. For a default address isDefault() is true,
                // which gives 0 and a visible badge; otherwise 8 removes the badge from the
                // layout.
                this.mboundView3.setVisibility(addressIsDefaultInt0Int8);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressContact);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressMobileJavaLangObjectNull);
            }
    }
}
