/*
 * Receives the adapter, the clicked child view and its position; the adapter is typed with
 * wildcards.
 */
package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.QuickAdapter;

public interface ItemChildClickCallback {
    void onItemChildClick(@NonNull QuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
