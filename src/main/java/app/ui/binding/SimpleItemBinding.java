/*
 * Base binding for a list-item layout with no bindable variable and no view fields of its own; its
 * constructor passes only the binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class SimpleItemBinding extends ViewDataBinding {

    /**
     * The eleven view arguments arrive in the layout's fixed positional order.
     */
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView addItemText, ConstraintLayout constraintLayout,
                             ImageView itemImage, TextView itemTitleText,
                             TextView itemContentText, TextView itemPriceText,
                             TextView itemSubtitleText, LinearLayout adjLayout,
                             ImageView adjImage, SuperTextView deleteBtn,
                             TextView itemRmbIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
