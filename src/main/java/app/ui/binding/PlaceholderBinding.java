/*
 * Abstract ViewDataBinding base with no fields, variables or methods of its own; its constructor
 * accepts five views but hands only the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvText1, ImageView ivIv, TextView tvText2
        , com.coorchice.library.SuperTextView tvTag, TextView tvText3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
