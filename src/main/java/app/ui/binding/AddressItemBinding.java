/*
 * Abstract data-binding holder for an address row: the constructor receives five views and keeps
 * the name and phone text views, and a subclass implements setAddress to accept the bindable
 * AddressListBean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.AddressListBean;

public abstract class AddressItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @Bindable
    public AddressListBean address;

    /**
     * Views arrive in a fixed positional order; addressImage, contentLayout and rootLayout are
     * accepted but not stored in any field.
     */
    public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addressImage
        , android.widget.LinearLayout contentLayout
        , TextView nameText
        , android.widget.LinearLayout rootLayout
        , TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setAddress(@Nullable AddressListBean address);

}
