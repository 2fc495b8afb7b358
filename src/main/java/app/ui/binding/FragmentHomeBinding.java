/*
 * Abstract data-binding base for the home page. Its constructor receives the page's views and
 * stores each one in a final, non-null field of the same name, and the bindable mViewModel field
 * holds a HomeViewModel2. This class sets no view state, adapter or listener itself. The views
 * fall into repeated groups whose fields share a naming pattern, such as two discount slots, two
 * sift slots and four homeJuan slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeBinding (fragment_home): banner, goods blocks, subsidy list, tab indicator and pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Banner from the com.youth.banner library; this class only holds the reference and sets no
   * adapter or pages.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout centerBannerLayout;

  @NonNull
  public final android.widget.ImageView capsuleIv;

  /**
   * discount1* and discount2* form two parallel slots, each with an image, a market-price text, a
   * price container and a price text. Keeping the numbering in step lets code fill both slots the
   * same way.
   */
  @NonNull
  public final android.widget.ImageView discount1Iv;

  @NonNull
  public final android.widget.TextView discount1MarketPrice;

  @NonNull
  public final android.widget.LinearLayout discount1PriceLl;

  @NonNull
  public final android.widget.TextView discount1Price;

  @NonNull
  public final android.widget.ImageView discount2Iv;

  @NonNull
  public final android.widget.TextView discount2MarketPrice;

  @NonNull
  public final android.widget.LinearLayout discount2PriceLl;

  @NonNull
  public final android.widget.TextView discount2Price;

  @NonNull
  public final android.widget.TextView discountInfoTv;

  /**
   * One SuperTextView from com.coorchice.library per discount slot, rather than a plain TextView,
   * so code that styles it can use that library's calls.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView discount1Vip;

  @NonNull
  public final com.coorchice.library.SuperTextView discount2Vip;

  @NonNull
  public final android.widget.TextView discountTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartOneLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * homeJuan1 to homeJuan4 repeat one pattern: each slot has a ConstraintLayout container, an
   * ImageView and a pre-price TextView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeJuan1Cl;

  @NonNull
  public final android.widget.ImageView homeJuan1Iv;

  @NonNull
  public final android.widget.TextView homeJuan1PrepriceTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeJuan2Cl;

  @NonNull
  public final android.widget.ImageView homeJuan2Iv;

  @NonNull
  public final android.widget.TextView homeJuan2PrepriceTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeJuan3Cl;

  @NonNull
  public final android.widget.ImageView homeJuan3Iv;

  @NonNull
  public final android.widget.TextView homeJuan3PrepriceTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeJuan4Cl;

  @NonNull
  public final android.widget.ImageView homeJuan4Iv;

  @NonNull
  public final android.widget.TextView homeJuan4PrepriceTv;

  /**
   * Only the fourth homeJuan slot has a separate price TextView, while slots 1 to 3 stop at the
   * pre-price text, so code that loops over the four slots must treat this one apart.
   */
  @NonNull
  public final android.widget.TextView homeJuan4PriceTv;

  @NonNull
  public final android.widget.TextView homeJuanHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartTwoLayout;

  @NonNull
  public final android.widget.ImageView homeSearchIv;

  /**
   * MagicIndicator from net.lucode.hackware, held next to viewPager. This class does not link the
   * two, so the indicator is wired to the pager by whoever uses the binding.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.view.View refreshAllView;

  /**
   * SmartRefreshLayout from com.scwang.smart; no refresh listener is attached here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * sift1* and sift2* mirror the discount slots with an image, a market price, a price container
   * and a price text, but they have no Vip label.
   */
  @NonNull
  public final android.widget.ImageView sift1Iv;

  @NonNull
  public final android.widget.TextView sift1MarketPrice;

  @NonNull
  public final android.widget.LinearLayout sift1PriceLl;

  @NonNull
  public final android.widget.TextView sift1Price;

  @NonNull
  public final android.widget.ImageView sift2Iv;

  @NonNull
  public final android.widget.TextView sift2MarketPrice;

  @NonNull
  public final android.widget.LinearLayout sift2PriceLl;

  @NonNull
  public final android.widget.TextView sift2Price;

  @NonNull
  public final android.widget.TextView siftInfoTv;

  @NonNull
  public final android.widget.TextView siftTv;

  /**
   * CustomCountdownView from the app's own widget package; no countdown is started here.
   */
  @NonNull
  public final com.kt.goodies.widget.countdownview.CustomCountdownView countdownView;

  /**
   * Typed as a ConstraintLayout, not a RecyclerView, so it takes no adapter; content inside it is
   * reached through its children.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subsidyRecycler;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout signLayout;

  /**
   * The one RecyclerView in this binding; its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

  @NonNull
  public final android.widget.TextView subsidyTv;

  /**
   * androidx ViewPager, not ViewPager2, paired with indicator above.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  public app.bidding.home.HomeViewModel2 mViewModel;

  /**
   * Many parameters share a type, such as TextView, ImageView and ConstraintLayout, so a call that
   * swaps two of them still compiles but binds the wrong views. Adding a view means adding a
   * parameter, a field and an assignment at matching places.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, androidx.constraintlayout.widget.ConstraintLayout centerBannerLayout, android.widget.ImageView capsuleIv, android.widget.ImageView discount1Iv, android.widget.TextView discount1MarketPrice, android.widget.LinearLayout discount1PriceLl, android.widget.TextView discount1Price, android.widget.ImageView discount2Iv, android.widget.TextView discount2MarketPrice, android.widget.LinearLayout discount2PriceLl, android.widget.TextView discount2Price, android.widget.TextView discountInfoTv, com.coorchice.library.SuperTextView discount1Vip, com.coorchice.library.SuperTextView discount2Vip, android.widget.TextView discountTv, androidx.constraintlayout.widget.ConstraintLayout cartOneLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout homeJuan1Cl, android.widget.ImageView homeJuan1Iv, android.widget.TextView homeJuan1PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan2Cl, android.widget.ImageView homeJuan2Iv, android.widget.TextView homeJuan2PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan3Cl, android.widget.ImageView homeJuan3Iv, android.widget.TextView homeJuan3PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan4Cl, android.widget.ImageView homeJuan4Iv, android.widget.TextView homeJuan4PrepriceTv, android.widget.TextView homeJuan4PriceTv, android.widget.TextView homeJuanHead, androidx.constraintlayout.widget.ConstraintLayout cartTwoLayout, android.widget.ImageView homeSearchIv, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.view.View refreshAllView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView sift1Iv, android.widget.TextView sift1MarketPrice, android.widget.LinearLayout sift1PriceLl, android.widget.TextView sift1Price, android.widget.ImageView sift2Iv, android.widget.TextView sift2MarketPrice, android.widget.LinearLayout sift2PriceLl, android.widget.TextView sift2Price, android.widget.TextView siftInfoTv, android.widget.TextView siftTv, com.kt.goodies.widget.countdownview.CustomCountdownView countdownView, androidx.constraintlayout.widget.ConstraintLayout subsidyRecycler, androidx.constraintlayout.widget.ConstraintLayout signLayout, androidx.recyclerview.widget.RecyclerView categoryRecyclerView, android.widget.TextView subsidyTv, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.centerBannerLayout = centerBannerLayout;
    this.capsuleIv = capsuleIv;
    this.discount1Iv = discount1Iv;
    this.discount1MarketPrice = discount1MarketPrice;
    this.discount1PriceLl = discount1PriceLl;
    this.discount1Price = discount1Price;
    this.discount2Iv = discount2Iv;
    this.discount2MarketPrice = discount2MarketPrice;
    this.discount2PriceLl = discount2PriceLl;
    this.discount2Price = discount2Price;
    this.discountInfoTv = discountInfoTv;
    this.discount1Vip = discount1Vip;
    this.discount2Vip = discount2Vip;
    this.discountTv = discountTv;
    this.cartOneLayout = cartOneLayout;
    this.contentLayout = contentLayout;
    this.homeJuan1Cl = homeJuan1Cl;
    this.homeJuan1Iv = homeJuan1Iv;
    this.homeJuan1PrepriceTv = homeJuan1PrepriceTv;
    this.homeJuan2Cl = homeJuan2Cl;
    this.homeJuan2Iv = homeJuan2Iv;
    this.homeJuan2PrepriceTv = homeJuan2PrepriceTv;
    this.homeJuan3Cl = homeJuan3Cl;
    this.homeJuan3Iv = homeJuan3Iv;
    this.homeJuan3PrepriceTv = homeJuan3PrepriceTv;
    this.homeJuan4Cl = homeJuan4Cl;
    this.homeJuan4Iv = homeJuan4Iv;
    this.homeJuan4PrepriceTv = homeJuan4PrepriceTv;
    this.homeJuan4PriceTv = homeJuan4PriceTv;
    this.homeJuanHead = homeJuanHead;
    this.cartTwoLayout = cartTwoLayout;
    this.homeSearchIv = homeSearchIv;
    this.indicator = indicator;
    this.refreshAllView = refreshAllView;
    this.refreshLayout = refreshLayout;
    this.sift1Iv = sift1Iv;
    this.sift1MarketPrice = sift1MarketPrice;
    this.sift1PriceLl = sift1PriceLl;
    this.sift1Price = sift1Price;
    this.sift2Iv = sift2Iv;
    this.sift2MarketPrice = sift2MarketPrice;
    this.sift2PriceLl = sift2PriceLl;
    this.sift2Price = sift2Price;
    this.siftInfoTv = siftInfoTv;
    this.siftTv = siftTv;
    this.countdownView = countdownView;
    this.subsidyRecycler = subsidyRecycler;
    this.signLayout = signLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.subsidyTv = subsidyTv;
    this.viewPager = viewPager;
  }
}
