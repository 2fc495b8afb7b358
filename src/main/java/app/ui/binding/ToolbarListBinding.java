/*
 * Typed view holder for a list screen with a toolbar, a RecyclerView and a SuperTextView, with an
 * AddressListViewModel held in the bindable mViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressListViewModel;

import com.coorchice.library.SuperTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView superTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public AddressListViewModel mViewModel;

    /**
     * The five views arrive in layout order; superTextView, recyclerView and toolbar are stored,
     * each exactly once.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SuperTextView superTextView, View toolbarLayout, RecyclerView recyclerView,
                              TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superTextView = superTextView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
