/*
 * Abstract holder for the profile screen binding. A subclass resolves nineteen child views and
 * passes them to the constructor in a fixed order, and each is stored in a final public field so
 * the screen can reach it without findViewById. The only bindable variable is a MinePresenter,
 * held in a public field with no setter declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentMineBinding (fragment_mine): the profile card, menu rows and VIP views.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final androidx.cardview.widget.CardView card1View;

  @NonNull
  public final androidx.cardview.widget.CardView card2View;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerCl;

  @NonNull
  public final android.widget.LinearLayout nameLayout;

  @NonNull
  public final android.widget.LinearLayout phoneLayout;

  @NonNull
  public final android.widget.LinearLayout addressLayout;

  @NonNull
  public final android.widget.LinearLayout sectionLayout;

  /**
   * Typed as a plain View, so a view of any type can fill this slot.
   */
  @NonNull
  public final android.view.View pageError;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Typed as a ConstraintLayout, like headerCl.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userInfoCl;

  @NonNull
  public final android.widget.TextView phoneView;

  @NonNull
  public final android.widget.TextView addressView;

  @NonNull
  public final android.widget.ImageView vipLogoIv;

  @NonNull
  public final android.widget.TextView vipNameTv;

  /**
   * Null until it is set, and nothing in this class reads it.
   */
  @Bindable
  public app.bidding.home.MinePresenter mViewModel;

  /**
   * Parameters are assigned to fields in the order they are declared, so a subclass must pass the
   * views in exactly this order. Two views of the same type passed in swapped positions would
   * still compile but would land in each other's fields.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, androidx.cardview.widget.CardView card1View, androidx.cardview.widget.CardView card2View, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout headerCl, android.widget.LinearLayout nameLayout, android.widget.LinearLayout phoneLayout, android.widget.LinearLayout addressLayout, android.widget.LinearLayout sectionLayout, android.view.View pageError, android.widget.LinearLayout footerLayout, android.widget.LinearLayout bottomLayout, android.widget.ImageView avatarView, android.widget.TextView nameView, androidx.constraintlayout.widget.ConstraintLayout userInfoCl, android.widget.TextView phoneView, android.widget.TextView addressView, android.widget.ImageView vipLogoIv, android.widget.TextView vipNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.card1View = card1View;
    this.card2View = card2View;
    this.cardView = cardView;
    this.headerCl = headerCl;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.sectionLayout = sectionLayout;
    this.pageError = pageError;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.userInfoCl = userInfoCl;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.vipLogoIv = vipLogoIv;
    this.vipNameTv = vipNameTv;
  }
}
