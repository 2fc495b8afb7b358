package app.ui;

import androidx.annotation.NonNull;

/**
 * Binds one item of a list onto the adapter.
 */
public interface ItemViewBinder<T> {
    void bind(@NonNull ItemListAdapter adapter, int indexInList, T t);
}
