/*
 * Holds typed references to a layout's RecyclerView, title TextView, Toolbar and X5WebView, and
 * declares no bindable variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.widget.X5WebView;

public abstract class WebViewLayoutBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final X5WebView webView;

  public WebViewLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleTv, Toolbar toolbar, X5WebView webView) {
    // The views are stored as given, and the @NonNull fields require the caller to pass non-null
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
