/*
 * Abstract data-binding holder for an order goods row: it keeps the image and title views of its
 * three constructor views, dropping goodsLayout, and exposes a bindable OrderListRecordGoodsBean.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.OrderListRecordGoodsBean;

public abstract class OrderGoodsItemBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    public OrderListRecordGoodsBean goodsRecord;

    public OrderGoodsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.LinearLayout goodsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * The setter is named setRecordGoods while the field is goodsRecord; the parameter may be
     * null.
     */
    public abstract void setRecordGoods(@Nullable OrderListRecordGoodsBean goodsRecord);

}
