/*
 * Abstract binding for a goods row that holds the goods image and name views and a bindable
 * OrderListRecordGoodsBean, declaring setGoodsRecord for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.OrderListRecordGoodsBean;

public abstract class GoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsIv;
    @NonNull
    public final TextView goodsNameTv;
    @Bindable
    public OrderListRecordGoodsBean goodsRecord;

    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView goodsIv, TextView goodsNameTv, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIv = goodsIv;
        this.goodsNameTv = goodsNameTv;
    }

    public abstract void setGoodsRecord(@Nullable OrderListRecordGoodsBean goodsRecord);
}
