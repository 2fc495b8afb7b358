/*
 * ItemListener whose click and long-click handlers both do nothing.
 */
package app.base;

import android.view.View;

import app.pager.widget.ItemListener;

public final class NoOpListener implements ItemListener {
    @Override
    public void onItemClick(View view, int i2) {
    }

    @Override
    public void onItemLongClick(View view, int i2) {
    }
}
