// Stand-in for the data binding runtime's OnRebindCallback: asked before a binding applies its
// pending changes (returning false cancels them and calls onCanceled). Called by
// BindingCollectionAdapter's RecyclerView adapter.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBindChanges(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
