/*
 * Click listener that finishes the given WebViewActivity, closing the page directly instead of
 * going through onBackPressed.
 */
package app.support.web;

import android.app.Activity;
import android.view.View;

import com.kt.goodies.view.webview.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int code = WebViewActivity.DEFAULT_CODE;
        // Throws a Kotlin null-check exception if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
