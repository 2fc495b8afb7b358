/*
 * Abstract data-binding base that keeps a tab indicator, a toolbar and a pager in final fields,
 * which a concrete binding fills through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IndicatorViewPagerBindingImpl (activity_message): toolbar, tab indicator and pager.
 */
public abstract class IndicatorViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The three views have distinct types, so the compiler rejects a swapped argument.
   */
  protected IndicatorViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
