package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CommentGoodsBinding (activity_order_comment): the goods header, comment input, picture
 * list and toolbar.
 */
public abstract class CommentGoodsBindingBase extends ViewDataBinding {
  @NonNull
  public final com.kt.goodies.widget.ClearEditText commentCet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentPictureRv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goodsCl;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout priceLl;

  @NonNull
  public final android.widget.TextView titleRightTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View topLine;

  @Bindable
  public app.order.preview.CommentViewModel viewModel;

  protected CommentGoodsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.kt.goodies.widget.ClearEditText commentCet, androidx.recyclerview.widget.RecyclerView commentPictureRv, androidx.constraintlayout.widget.ConstraintLayout goodsCl, android.widget.ImageView coverImage, android.widget.TextView titleText, android.widget.LinearLayout priceLl, android.widget.TextView titleRightTv, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar, android.view.View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCet = commentCet;
    this.commentPictureRv = commentPictureRv;
    this.goodsCl = goodsCl;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.priceLl = priceLl;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }
}
