/*
 * Abstract binding for a list screen that keeps a content layout, a default layout and a
 * RecyclerView as final fields, with a bindable SearchViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout defaultLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public SearchViewModel mViewModel;

    /**
     * defaultLayout and defaultTv are both ConstraintLayout, so callers must keep their order;
     * swapping them still compiles.
     */
    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, ConstraintLayout defaultLayout, ConstraintLayout defaultTv,
        RecyclerView recyclerView, ImageView searchIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.defaultLayout = defaultLayout;
        this.recyclerView = recyclerView;
    }
}
