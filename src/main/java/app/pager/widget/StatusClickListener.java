package app.pager.widget;

import android.view.View;

/**
 * Set on an inflated status view; passes the click and the shown status to the configured
 * listener.
 */
public final class StatusClickListener implements View.OnClickListener, View.OnLongClickListener {
    public final StatusLayout.Manager manager;

    public StatusClickListener(StatusLayout.Manager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.config.listener.onItemClick(view, manager.status);
    }

    @Override
    public boolean onLongClick(View view) {
        manager.config.listener.onItemLongClick(view, manager.status);
        return true;
    }
}
