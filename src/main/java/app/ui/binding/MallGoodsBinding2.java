/*
 * Declares, as an abstract binding base, the four views of a goods list item and a bindable
 * MallGoodsListBean; a subclass implements setGoods and fills the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.MallGoodsListBean;

public abstract class MallGoodsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.coorchice.library.SuperTextView labelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    @Bindable
    public MallGoodsListBean goods;

    /**
     * Stores the four views in the order received; parameter and field names match one to one.
     */
    public MallGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView,com.coorchice.library.SuperTextView labelText,TextView nameText
        ,TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    public abstract void setGoods(@Nullable MallGoodsListBean Goods);
}
