package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeBinding (fragment_home): banner, goods blocks, subsidy list, tab indicator and pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout capsuleCl;

  @NonNull
  public final android.widget.ImageView homeBgImage;

  @NonNull
  public final android.widget.ImageView discount1Iv;

  @NonNull
  public final android.widget.TextView sift1Tv;

  @NonNull
  public final android.widget.LinearLayout discount1PriceLl;

  @NonNull
  public final android.widget.TextView discount1PriceTv;

  @NonNull
  public final android.widget.ImageView discount2Iv;

  @NonNull
  public final android.widget.TextView sift2Tv;

  @NonNull
  public final android.widget.LinearLayout discount2PriceLl;

  @NonNull
  public final android.widget.TextView discount2PriceTv;

  @NonNull
  public final android.widget.TextView discountInfoTv;

  @NonNull
  public final com.coorchice.library.SuperTextView discountLabel1Stv;

  @NonNull
  public final com.coorchice.library.SuperTextView discountLabel2Stv;

  @NonNull
  public final android.widget.TextView discountTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartOneLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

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

  @NonNull
  public final android.widget.TextView homeJuan4PriceTv;

  @NonNull
  public final android.widget.TextView homeJuanHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartTwoLayout;

  @NonNull
  public final android.widget.ImageView homeSearchIv;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.view.View pageError;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView sift1Iv;

  @NonNull
  public final android.widget.TextView discountPrice1Tv;

  @NonNull
  public final android.widget.LinearLayout sift1PriceLl;

  @NonNull
  public final android.widget.TextView sift1PriceTv;

  @NonNull
  public final android.widget.ImageView sift2Iv;

  @NonNull
  public final android.widget.TextView discountPrice2Tv;

  @NonNull
  public final android.widget.LinearLayout sift2PriceLl;

  @NonNull
  public final android.widget.TextView sift2PriceTv;

  @NonNull
  public final android.widget.TextView siftInfoTv;

  @NonNull
  public final android.widget.TextView siftTv;

  @NonNull
  public final com.kt.goodies.widget.countdownview.CustomCountdownView subsidyCcv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subsidyRecycler;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout signLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subsidyRv;

  @NonNull
  public final android.widget.TextView subsidyTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  public app.bidding.home.HomeViewModel2 mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, androidx.constraintlayout.widget.ConstraintLayout capsuleCl, android.widget.ImageView homeBgImage, android.widget.ImageView discount1Iv, android.widget.TextView sift1Tv, android.widget.LinearLayout discount1PriceLl, android.widget.TextView discount1PriceTv, android.widget.ImageView discount2Iv, android.widget.TextView sift2Tv, android.widget.LinearLayout discount2PriceLl, android.widget.TextView discount2PriceTv, android.widget.TextView discountInfoTv, com.coorchice.library.SuperTextView discountLabel1Stv, com.coorchice.library.SuperTextView discountLabel2Stv, android.widget.TextView discountTv, androidx.constraintlayout.widget.ConstraintLayout cartOneLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout homeJuan1Cl, android.widget.ImageView homeJuan1Iv, android.widget.TextView homeJuan1PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan2Cl, android.widget.ImageView homeJuan2Iv, android.widget.TextView homeJuan2PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan3Cl, android.widget.ImageView homeJuan3Iv, android.widget.TextView homeJuan3PrepriceTv, androidx.constraintlayout.widget.ConstraintLayout homeJuan4Cl, android.widget.ImageView homeJuan4Iv, android.widget.TextView homeJuan4PrepriceTv, android.widget.TextView homeJuan4PriceTv, android.widget.TextView homeJuanHead, androidx.constraintlayout.widget.ConstraintLayout cartTwoLayout, android.widget.ImageView homeSearchIv, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.view.View pageError, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView sift1Iv, android.widget.TextView discountPrice1Tv, android.widget.LinearLayout sift1PriceLl, android.widget.TextView sift1PriceTv, android.widget.ImageView sift2Iv, android.widget.TextView discountPrice2Tv, android.widget.LinearLayout sift2PriceLl, android.widget.TextView sift2PriceTv, android.widget.TextView siftInfoTv, android.widget.TextView siftTv, com.kt.goodies.widget.countdownview.CustomCountdownView subsidyCcv, androidx.constraintlayout.widget.ConstraintLayout subsidyRecycler, androidx.constraintlayout.widget.ConstraintLayout signLayout, androidx.recyclerview.widget.RecyclerView subsidyRv, android.widget.TextView subsidyTv, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.capsuleCl = capsuleCl;
    this.homeBgImage = homeBgImage;
    this.discount1Iv = discount1Iv;
    this.sift1Tv = sift1Tv;
    this.discount1PriceLl = discount1PriceLl;
    this.discount1PriceTv = discount1PriceTv;
    this.discount2Iv = discount2Iv;
    this.sift2Tv = sift2Tv;
    this.discount2PriceLl = discount2PriceLl;
    this.discount2PriceTv = discount2PriceTv;
    this.discountInfoTv = discountInfoTv;
    this.discountLabel1Stv = discountLabel1Stv;
    this.discountLabel2Stv = discountLabel2Stv;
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
    this.pageError = pageError;
    this.refreshLayout = refreshLayout;
    this.sift1Iv = sift1Iv;
    this.discountPrice1Tv = discountPrice1Tv;
    this.sift1PriceLl = sift1PriceLl;
    this.sift1PriceTv = sift1PriceTv;
    this.sift2Iv = sift2Iv;
    this.discountPrice2Tv = discountPrice2Tv;
    this.sift2PriceLl = sift2PriceLl;
    this.sift2PriceTv = sift2PriceTv;
    this.siftInfoTv = siftInfoTv;
    this.siftTv = siftTv;
    this.subsidyCcv = subsidyCcv;
    this.subsidyRecycler = subsidyRecycler;
    this.signLayout = signLayout;
    this.subsidyRv = subsidyRv;
    this.subsidyTv = subsidyTv;
    this.viewPager = viewPager;
  }
}
