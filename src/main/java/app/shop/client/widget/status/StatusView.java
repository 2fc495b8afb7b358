/*
 * Builds a page's status layout. Builder collects the stub views, callback and listener, wraps the
 * stubs in a new hidden FrameLayout, and hands a Config, that container and the page root to a
 * Manager, which the StatusView constructor passes on to StatusLayout. The container is then
 * exposed as view so that the page can place it in its hierarchy. Listener supplies empty
 * defaults, so an implementer overrides only the clicks it needs.
 */
package app.shop.client.widget.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import app.base.ActivityHolder;
import app.base.NoOpItemCallback;
import app.base.NoOpListener;
import app.pager.widget.ItemCallback;
import app.pager.widget.ItemListener;
import app.pager.widget.StatusLayout;

/**
 * The status layout of a page. {@link #view} is the container of the status views; the page adds
 * it beside its root. It starts with the content shown.
 */
public class StatusView extends StatusLayout {
    /**
     * The FrameLayout that build created, taken from the Manager. It stays GONE until something
     * changes its visibility.
     */
    public final View view;

    public StatusView(Manager manager) {
        super(manager);
        this.view = manager.container;
    }

    /** Listener whose callbacks all do nothing unless overridden. */
    public interface Listener extends ItemListener {
        @Override
        default void onItemClick(View view, int status) {
        }

        @Override
        default void onItemLongClick(View view, int status) {
        }
    }

    public static final class Builder {
        public final Context context;
        public View root;
        public ViewStub errorView;
        public ViewStub emptyView;
        public ViewStub loadingView;
        public ActivityHolder holder;
        /**
         * These defaults mean build hands no null callback or listener to Config unless the caller
         * assigns null.
         */
        public ItemCallback callback = NoOpItemCallback.INSTANCE;
        public ItemListener listener = new NoOpListener();

        public Builder(Context context) {
            this.context = context;
        }

        public StatusView build() {
            FrameLayout container = new FrameLayout(context);
            container.setVisibility(View.GONE);
            Config config = new Config();
            config.stub = add(container, emptyView);
            config.errorStub = add(container, errorView);
            config.loadingStub = add(container, loadingView);
            config.callback = callback;
            config.listener = listener;
            return new StatusView(new Manager(config, container, root));
        }

        /**
         * A null stub is skipped and returned as null, so that status gets no stub in the Config.
         * addView throws IllegalStateException if the stub already has a parent, so each stub must
         * be unattached when build runs.
         */
        private static ViewStub add(FrameLayout container, ViewStub stub) {
            if (stub != null) {
                container.addView(stub, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return stub;
        }
    }
}
