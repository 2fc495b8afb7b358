/*
 * Shared long-click listener that returns true, consuming every long press so the web view's
 * default long-press handling never runs.
 */
package app.support.web;

import android.view.View;

import com.kt.goodies.view.webview.WebViewActivity;

public final class WebViewLongClickBlocker implements View.OnLongClickListener {

    public static final WebViewLongClickBlocker instance = new WebViewLongClickBlocker();

    @Override
    public final boolean onLongClick(View view) {
        int code = WebViewActivity.DEFAULT_CODE;
        return true;
    }
}
