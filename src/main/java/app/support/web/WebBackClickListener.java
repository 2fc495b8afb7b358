/*
 * Click listener that finishes the given WebActivity, closing the page directly instead of going
 * through onBackPressed.
 */
package app.support.web;

import android.app.Activity;
import android.view.View;

import com.kt.goodies.view.webview.WebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebBackClickListener implements View.OnClickListener {

    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        int code = WebActivity.DEFAULT_CODE;
        // Throws a Kotlin null-check exception if no activity was supplied.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
