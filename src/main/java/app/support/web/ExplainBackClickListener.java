/*
 * Click listener that calls the given ExplainActivity's onBackPressed, so a back button in the
 * layout behaves like the system back key.
 */
package app.support.web;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.kt.goodies.view.webview.ExplainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExplainBackClickListener implements View.OnClickListener {

    public final ExplainActivity activity;

    public ExplainBackClickListener(ExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        int i = ExplainActivity.DEFAULT_CODE;
        // Throws a Kotlin null-check exception right away if the listener was built without an
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
