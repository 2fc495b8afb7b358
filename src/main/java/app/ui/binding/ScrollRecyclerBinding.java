/*
 * Base holding a scroll view, recycler view, title text and toolbar for layouts such as the card
 * discount screen, which passes its mapped views in this constructor's order. The block frame
 * parameter is accepted but not stored, so this class does not expose it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.ChangeScrollView;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChangeScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  public ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blockFl, RecyclerView recyclerView, ChangeScrollView scrollView, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleTv;
    this.toolbar = toolbar;
  }
}
