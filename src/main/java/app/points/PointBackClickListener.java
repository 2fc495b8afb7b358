/*
 * Click listener that sends any click to the given PointActivity's onBackPressed.
 */
package app.points;

import android.view.View;

import com.kt.goodies.view.point.PointActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointBackClickListener implements View.OnClickListener {
    /**
     * Activity whose back handling the click triggers; it is set once at construction.
     */
    public final PointActivity activity;

    public PointBackClickListener(PointActivity pointActivity) {
        this.activity = pointActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointActivity pointActivity = this.activity;
        int none = PointActivity.NONE;
        Intrinsics.checkNotNullParameter(pointActivity, "this$0");
        pointActivity.onBackPressed();
    }
}
