/*
 * Same callback shape as ItemChildClickCallback, but the adapter parameter is a raw QuickAdapter.
 */
package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.QuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(@NonNull QuickAdapter adapter, @NonNull View view, int position);
}
