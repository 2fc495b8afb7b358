/*
 * Abstract data-binding holder that keeps a single X5WebView and a bindable NameItemViewModel; no
 * setter is declared, so the view model stays null until something else assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.widget.X5WebView;

import app.bidding.NameItemViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final X5WebView webView;

    @Bindable
    public NameItemViewModel viewModel;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
