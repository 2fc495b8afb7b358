/*
 * Click listener tied to one tab position: a click moves the PointActivity's view pager to that
 * position. Each tab needs its own instance with its own fixed position.
 */
package app.points;

import android.view.View;

import app.ui.binding.ActivityPointBinding;

import com.kt.goodies.view.point.PointActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointTabClickListener implements View.OnClickListener {
    public final PointActivity activity;
    /**
     * Page index passed unchanged to setCurrentItem; it is fixed at construction.
     */
    public final int position;

    public PointTabClickListener(PointActivity pointActivity, int position) {
        this.activity = pointActivity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointActivity pointActivity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(pointActivity, "this$0");
        int none = PointActivity.NONE;
        ((ActivityPointBinding) pointActivity.getBinding()).viewPager.setCurrentItem(position);
    }
}
