package app.jalmevan;

import android.view.View;

import app.ui.binding.TabPagerBinding;

import com.kt.goodies.view.jalmevan.JalmeVanActivity;

/**
 * One listener per record tab, bound to its position: shows that page of the pager.
 */
public final class TabClickListener implements View.OnClickListener {
    public final JalmeVanActivity activity;
    public final int position;

    public TabClickListener(JalmeVanActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((TabPagerBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.position);
    }
}
