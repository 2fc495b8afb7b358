package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.order.preview.OrderPreviewHostActivity;

/**
 * Base for a tabbed pager screen. The presenter supplies the back click listener that the subclass
 * binds.
 */
public abstract class IndicatorPagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;


  /**
   * In IndicatorPagerBindingImpl this is the view found by the toolbar id.
   */
  @NonNull
  public final ConstraintLayout container;


  @Bindable
  public OrderPreviewHostActivity presenter;

  public IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager viewPager,  ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.container = container;
  }
}
