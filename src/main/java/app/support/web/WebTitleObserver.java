/*
 * Observes a string LiveData for a WebActivity. Each new value is stored as the activity's
 * content, and then loadHtmlContent is called so the page renders the latest value.
 */
package app.support.web;

import androidx.lifecycle.Observer;

import com.kt.goodies.view.webview.WebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebTitleObserver implements Observer<String> {

    public final WebActivity activity;

    public WebTitleObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String it) {
        WebActivity activity = this.activity;
        int code = WebActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission fails this check before the content field is overwritten.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        activity.content = it;
        activity.loadHtmlContent();
    }
}
