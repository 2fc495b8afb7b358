/*
 * Abstract data-binding holder for an order-preview goods row: the constructor stores all four
 * views it receives, image, title, price and a SuperTextView action view, and a subclass
 * implements setPreviewGoods to accept the bindable XpopOrderPreviewGoodsBean.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;

public abstract class PreviewGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final com.coorchice.library.SuperTextView actionView;

    @Bindable
    public XpopOrderPreviewGoodsBean previewGoods;

    /**
     * Positional parameters; titleText and priceText share a type, so passing them swapped would
     * still compile.
     */
    public PreviewGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , com.coorchice.library.SuperTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.actionView = actionView;
    }

    /**
     * Nullable bean, so implementations must handle null.
     */
    public abstract void setPreviewGoods(@Nullable XpopOrderPreviewGoodsBean previewGoods);

}
