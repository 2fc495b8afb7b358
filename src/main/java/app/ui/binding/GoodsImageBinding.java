package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.MallGoodsListBean;

import app.vip.MallGoodsView;

/**
 * Base binding for a goods image tile with two bindable inputs, goods and goodsItem.
 */
public abstract class GoodsImageBinding extends ViewDataBinding {
  @Bindable
  public MallGoodsListBean goods;

  @Bindable
  public MallGoodsView goodsItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceTv;

  /**
   * @param bindingComponent The binding component.
   * @param root             The root view of the layout.
   * @param localFieldCount  The number of observed fields.
   */
  public GoodsImageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, ImageView imageView, TextView accountTv, TextView priceTv) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.priceTv = priceTv;
  }
}
