/*
 * Click listener that calls the given VipOpenActivity's onBackPressed, so a back button in the
 * layout behaves like the system back key.
 */
package app.vip;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.kt.goodies.view.vip.VipOpenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBackClickListener implements View.OnClickListener {

    public final VipOpenActivity activity;

    public ActivityBackClickListener(VipOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        int i = VipOpenActivity.defaultValue;
        // Throws a Kotlin null-check exception if no activity was supplied.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
