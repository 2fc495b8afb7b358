/*
 * Abstract base for a header-and-list layout that keeps four views, the list, the scroll view, the
 * title text and the toolbar, in final fields set once by the constructor. HeadBlockBinding is the
 * subclass shown here; it fills these from the slots mapBindings found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.ChangeScrollView;

public abstract class HeadBlockBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChangeScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  public HeadBlockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockFl, ImageView headIv, RecyclerView recyclerView, RelativeLayout rvBg,
      ChangeScrollView scrollView, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }
}
