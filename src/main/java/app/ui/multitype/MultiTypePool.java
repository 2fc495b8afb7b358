/*
 * Routes each list item to a binder chosen by its runtime class, keeping classes and binders in
 * two parallel lists where one index links a class to its binder.
 */
package app.ui.multitype;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.ui.ItemListAdapter;
import app.ui.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 按条目类型分发绑定
 *
 * */
public class MultiTypePool<T> implements ItemViewBinder<T> {

    public final List<Class<? extends T>> itemClasses;
    public final List<ItemViewBinder<? extends T>> binders;

    public MultiTypePool() {
        this.itemClasses = new ArrayList<>(2);
        this.binders = new ArrayList<>(2);
    }

    public MultiTypePool<T> register(@NonNull Class<? extends T> clazz, int startIndex, @LayoutRes int endIndex) {
        // Registering a class again replaces its binder in place, keeping its lookup position.
        int index = itemClasses.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, new PairBinder(this, startIndex, endIndex));
        } else {
            itemClasses.add(clazz);
            binders.add(new PairBinder(this,  startIndex, endIndex));
        }

        return this;
    }

    @Override
    public void bind(@NonNull ItemListAdapter adapter, int indexInList, T t) {
        int n = itemClasses.size();
        // Classes are tested in registration order and the first match wins, so a superclass
        // registered before a subclass also takes the subclass's items.
        for (int i = 0; i < n; ++i) {
            Class<?> clazz = itemClasses.get(i);
            if (clazz.isInstance(t)) {
                ((ItemViewBinder<T>) binders.get(i)).bind( adapter,  indexInList,  t);
                return;
            }
        }

        throw new IllegalArgumentException("Missing class for item " + t );
    }


}
