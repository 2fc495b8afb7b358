/*
 * Abstract data-binding holder for a mall goods row: it stores four of the five views it is built
 * with and exposes a bindable MallGoodsListBean that a subclass sets through setGoods.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.MallGoodsListBean;

public abstract class GoodsItemBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView marketPriceText;

    @Bindable
    public MallGoodsListBean goods;

    /**
     * Arguments are positional, so a caller must pass the views in exactly this order; saleText is
     * accepted but not kept.
     */
    public GoodsItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView marketPriceText
        , android.widget.TextView saleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.marketPriceText = marketPriceText;
    }

    /**
     * The parameter is nullable, so every implementation has to cope with a null bean.
     */
    public abstract void setGoods(@Nullable MallGoodsListBean goods);

}
