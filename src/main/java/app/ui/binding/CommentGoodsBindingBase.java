/*
 * Abstract base that gives the comment screen's views their own names while handing the same view
 * objects to SearchBinding2. The constructor forwards all ten views to the super constructor and
 * then stores nine of them in the fields below. The toolbar goes only to the super constructor, so
 * this class has no field for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base of CommentGoodsBinding (activity_order_comment): the goods header, comment input, picture
 * list and toolbar. It is the comment screen's SearchBinding2: the input is its searchInput, the
 * picture list its recyclerView, the publish text its secondText.
 */
public abstract class CommentGoodsBindingBase extends SearchBinding2 {
  /**
   * Fields are final and set once in the constructor, so they point at the same views for the life
   * of the binding.
   */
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
  public final android.view.View topLine;

  /**
   * Three parameters are TextViews, so a caller that swaps two of them still compiles but fills
   * these fields with the wrong views.
   */
  protected CommentGoodsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.kt.goodies.widget.ClearEditText commentCet, androidx.recyclerview.widget.RecyclerView commentPictureRv, androidx.constraintlayout.widget.ConstraintLayout goodsCl, android.widget.ImageView coverImage, android.widget.TextView titleText, android.widget.LinearLayout priceLl, android.widget.TextView titleRightTv, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar, android.view.View topLine) {
    super(_bindingComponent, _root, _localFieldCount, commentCet, commentPictureRv, goodsCl, coverImage, titleText, priceLl, titleRightTv, titleTv, toolbar, topLine);
    this.commentCet = commentCet;
    this.commentPictureRv = commentPictureRv;
    this.goodsCl = goodsCl;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.priceLl = priceLl;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }
}
