/*
 * Binds every item the same way, writing its fixed start and end index onto the adapter whatever
 * the item is; the pool passed in is not kept.
 */
package app.ui.multitype;

import androidx.annotation.NonNull;

import app.ui.ItemListAdapter;
import app.ui.ItemViewBinder;

/**
 * 双端数据绑定
 */
public class PairBinder implements ItemViewBinder {

    public final int startIndex;
    public final int endIndex;

    public PairBinder(MultiTypePool pool,int startIndex, int endIndex){

        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void bind(@NonNull ItemListAdapter adapter, int indexInList, Object t) {
        adapter.startIndex = startIndex;
        adapter.endIndex = endIndex;
    }
}
