/*
 * Abstract data-binding holder with no bindable variable: it only stores a RecyclerView, a
 * ChangeScrollView, a TextView named emptyText and a Toolbar, passed to the constructor in that
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.ChangeScrollView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ChangeScrollView scrollView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Every parameter is kept; _localFieldCount goes to the base unchanged.
     */
    public RecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , ChangeScrollView scrollView
        , TextView emptyText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
