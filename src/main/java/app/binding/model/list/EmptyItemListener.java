package app.binding.model.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

/**
 * Card discount grid: the top three goods (view type 0) share a row, every other row takes the
 * full width.
 */
public final class EmptyItemListener implements GridSpanSizeLookup {
    public static final EmptyItemListener INSTANCE = new EmptyItemListener();

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return viewType == 0 ? 1 : gridLayoutManager.getSpanCount();
    }
}
