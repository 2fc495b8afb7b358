package app.pager.widget;

import android.view.View;

/**
 * Clicks on a status view (empty, error, loading); the int is the status shown.
 */
public interface ItemListener {
    void onItemClick(View view, int status);

    void onItemLongClick(View view, int status);
}
