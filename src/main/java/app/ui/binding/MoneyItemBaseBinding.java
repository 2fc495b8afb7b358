/*
 * Abstract base for a money item binding: its constructor takes seven item views in a fixed order
 * and passes the component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class MoneyItemBaseBinding extends ViewDataBinding {

    public MoneyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountTv, ImageView bgIv, TextView contentTv, LinearLayout moneyLl, TextView rmbTv,
        TextView timeTv, SuperTextView useStv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
