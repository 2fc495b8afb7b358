/*
 * Abstract binding base that keeps the image and name views a subclass constructor passes in, plus
 * a bindable goods bean; subclasses implement setGoods to supply that bean.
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

import com.kt.goodies.bean.MallGoodsListBean;

public abstract class GoodsItemBinding2 extends ViewDataBinding {
  /**
   * Public and not set by the constructor, so it is null until assigned.
   */
  @Bindable
  public MallGoodsListBean goods;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTv;

  public GoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameTv, LinearLayout mdownselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameTv = nameTv;
  }

  public abstract void setGoods(@Nullable MallGoodsListBean goods);
}
