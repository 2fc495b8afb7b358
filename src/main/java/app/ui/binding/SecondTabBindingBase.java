/*
 * Exposes the tab indicator and the ViewPager of the goods page as final fields. SecondTabBinding
 * finds both views by id and passes them to this constructor, which stores them after
 * ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SecondTabBinding (fragment_my_goods): tab indicator and pager.
 */
public abstract class SecondTabBindingBase extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The indicator comes first and the pager second. The two types differ, so a swap will not
   * compile.
   */
  protected SecondTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
