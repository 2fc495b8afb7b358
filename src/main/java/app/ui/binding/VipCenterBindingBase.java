/*
 * Holds the VIP centre page's header, coupon, price, goods, equity and toolbar views as public
 * final fields, plus a bindable view model. The constructor hands the same views, in the same
 * order, to ScrollDetailBinding. It then copies the question icon and the title into that parent's
 * ivQuestion and tvTitle, and stores each view in the fields declared here as well. Code that
 * reads either the parent's fields or these fields therefore reaches the same view objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VipCenterBinding (activity_vip_center): the header, equity and goods lists and the
 * toolbar. It is the ScrollDetailBinding VipCenterActivity and its listeners read (same views,
 * same order), with the question icon and title as ivQuestion and tvTitle.
 */
public abstract class VipCenterBindingBase extends ScrollDetailBinding {
  @NonNull
  public final android.widget.LinearLayout moreView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout couponCl;

  @NonNull
  public final android.widget.LinearLayout couponNumLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  @NonNull
  public final android.widget.RelativeLayout goodsRl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsRecycler;

  @NonNull
  public final android.widget.TextView rmbTv;

  @NonNull
  public final com.kt.goodies.widget.ChangeScrollView scrollView;

  @NonNull
  public final android.widget.TextView tempTv;

  @NonNull
  public final android.widget.ImageView textIv;

  @NonNull
  public final com.coorchice.library.SuperTextView textview3Stv;

  @NonNull
  public final com.coorchice.library.SuperTextView idText;

  @NonNull
  public final android.widget.ImageView titleRightIv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equityRecycler;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vipCenterHeadCl;

  /**
   * The constructor never assigns viewModel, so it is null until the concrete binding stores one.
   */
  @Bindable
  public app.vip.VipCenterViewModel viewModel;

  protected VipCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout moreView, androidx.constraintlayout.widget.ConstraintLayout couponCl, android.widget.LinearLayout couponNumLl, androidx.appcompat.widget.AppCompatTextView priceText, android.widget.RelativeLayout goodsRl, androidx.recyclerview.widget.RecyclerView goodsRecycler, android.widget.TextView rmbTv, com.kt.goodies.widget.ChangeScrollView scrollView, android.widget.TextView tempTv, android.widget.ImageView textIv, com.coorchice.library.SuperTextView textview3Stv, com.coorchice.library.SuperTextView idText, android.widget.ImageView titleRightIv, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView equityRecycler, androidx.constraintlayout.widget.ConstraintLayout vipCenterHeadCl) {
    // The arguments are positional and several share a type: two RecyclerViews, two
    // SuperTextViews, two ConstraintLayouts, two LinearLayouts and several TextViews. Swapping two
    // of the same type would compile and still wire the wrong view, so this order must match
    // ScrollDetailBinding's parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount, moreView, couponCl, couponNumLl, priceText, goodsRl, goodsRecycler, rmbTv, scrollView, tempTv, textIv, textview3Stv, idText, titleRightIv, titleTv, toolbar, titleView, equityRecycler, vipCenterHeadCl);
    // These assignments come after super because Java allows no field assignment before the super
    // call. They give the parent's ivQuestion and tvTitle the same objects as titleRightIv and
    // titleTv.
    this.ivQuestion = titleRightIv;
    this.tvTitle = titleTv;
    // From here on each view is stored again in this class's own field, so both sets of names
    // point to the same instance.
    this.moreView = moreView;
    this.couponCl = couponCl;
    this.couponNumLl = couponNumLl;
    this.priceText = priceText;
    this.goodsRl = goodsRl;
    this.goodsRecycler = goodsRecycler;
    this.rmbTv = rmbTv;
    this.scrollView = scrollView;
    this.tempTv = tempTv;
    this.textIv = textIv;
    this.textview3Stv = textview3Stv;
    this.idText = idText;
    this.titleRightIv = titleRightIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.equityRecycler = equityRecycler;
    this.vipCenterHeadCl = vipCenterHeadCl;
  }
}
