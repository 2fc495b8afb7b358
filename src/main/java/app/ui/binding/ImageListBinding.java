/*
 * Typed view holder for a layout with one ImageView and one RecyclerView, plus a bindable
 * GoodsListPresenter held in viewModel; the constructor sets each view field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.home.GoodsListPresenter;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public GoodsListPresenter viewModel;

    /**
     * The generic imageView and recyclerView arguments become avatarImage and itemList.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = imageView;
        this.itemList = recyclerView;
    }
}
