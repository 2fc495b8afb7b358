package app.pager.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.util.SparseArray;

/**
 * Switches a page between its statuses: 1 loading, 2 content, 3 empty, 4 error. The content is
 * the page's own root; the other status views are inflated from their stubs inside a container
 * that lies over the content and is shown only while a status other than content is shown.
 */
public class StatusLayout {
    public static final int LOADING = 1;
    public static final int CONTENT = 2;
    public static final int EMPTY = 3;
    public static final int ERROR = 4;

    public final Manager manager;

    public StatusLayout(Manager manager) {
        this.manager = manager;
    }

    public static final class Config {
        /** Stub of the empty view. */
        public ViewStub stub;
        public ViewStub errorStub;
        public ViewStub loadingStub;
        public ItemCallback callback;
        public ItemListener listener;
    }

    public static final class Manager {
        public final Config config;
        public final ViewGroup container;
        /** Views by status; CONTENT is put by the builder, the others when inflated. */
        public final SparseArray<View> views = new SparseArray<>();
        public int status = CONTENT;

        public Manager(Config config, ViewGroup container, View content) {
            this.config = config;
            this.container = container;
            views.put(CONTENT, content);
        }

        /** Shows the view of the status, inflating it from its stub on first use. */
        public void showStatus(int status) {
            View shown = views.get(status);
            if (shown == null) {
                ViewStub stub = status == EMPTY ? config.stub : status == ERROR ? config.errorStub
                        : status == LOADING ? config.loadingStub : null;
                if (stub == null) {
                    return;
                }
                shown = stub.inflate();
                StatusClickListener clickListener = new StatusClickListener(this);
                shown.setOnClickListener(clickListener);
                shown.setOnLongClickListener(clickListener);
                views.put(status, shown);
            }
            this.status = status;
            for (int i = 0; i < views.size(); i++) {
                if (views.keyAt(i) != CONTENT) {
                    views.valueAt(i).setVisibility(views.keyAt(i) == status ? View.VISIBLE : View.GONE);
                }
            }
            container.setVisibility(status == CONTENT ? View.GONE : View.VISIBLE);
        }
    }
}
