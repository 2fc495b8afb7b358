package app.web.security;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Single shared instance, set as SmartRefreshLayout's default creator.
 */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {
    public static final RefreshHeaderFactory INSTANCE = new RefreshHeaderFactory();

    /** Every refresh layout gets the classic header. */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
