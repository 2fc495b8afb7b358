/*
 * Posted by BaseLazyFragment.dispatchUserVisible to pass visible=true on to a fragment's children
 * from the main looper.
 */
package app.base;

public final class FragmentVisibilityRunnable implements Runnable {
    public final BaseLazyFragment fragment;

    public FragmentVisibilityRunnable(BaseLazyFragment baseLazyFragment) {
        this.fragment = baseLazyFragment;
    }

    @Override
    public final void run() {
        BaseLazyFragment fragment = this.fragment;
        fragment.dispatchToChildren(true);
    }
}
