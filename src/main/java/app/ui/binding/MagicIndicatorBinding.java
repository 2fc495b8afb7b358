/*
 * Base binding that gives typed access to the MagicIndicator tab strip of one layout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores only the indicator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBinding extends ViewDataBinding {

  
  @NonNull
  public final MagicIndicator magicIndicator;

  
  public MagicIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, FrameLayout viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
  }
}
