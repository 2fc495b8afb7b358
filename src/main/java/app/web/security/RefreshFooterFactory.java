package app.web.security;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Single shared instance, set as SmartRefreshLayout's default creator.
 */
public final class RefreshFooterFactory implements DefaultRefreshFooterCreator {
    public static final RefreshFooterFactory INSTANCE = new RefreshFooterFactory();

    /** Every refresh layout gets the classic footer. */
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
