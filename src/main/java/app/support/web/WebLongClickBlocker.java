/*
 * Shared long-click listener that returns true, consuming every long press so the view's default
 * long-press handling never runs.
 */
package app.support.web;

import android.view.View;

import com.kt.goodies.view.webview.WebActivity;

public final class WebLongClickBlocker implements View.OnLongClickListener {

    public static final WebLongClickBlocker instance = new WebLongClickBlocker();

    @Override
    public final boolean onLongClick(View it) {
        int code = WebActivity.DEFAULT_CODE;
        return true;
    }
}
