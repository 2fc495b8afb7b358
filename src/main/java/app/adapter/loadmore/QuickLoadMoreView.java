/*
 * Supplies the load-more footer for a list adapter. onCreateView inflates one layout into the
 * given parent. The four state getters each pick one child of that view out of the holder by id.
 * The getters therefore assume the holder wraps a view made by onCreateView, and each id they read
 * must exist in that layout.
 */
package app.adapter.loadmore;

import android.view.View;
import android.view.ViewGroup;

import app.binding.util.AppUtilsKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getLoadCompleteView(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_load_complete_view);
        return view;
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_load_end_view);
        return view;
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_load_fail_view);
        return view;

    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getView(R.id.load_more_loading_view);
        return view;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Layout and getter ids belong together: renaming a view in this layout means changing its
        // getter too.
        return AppUtilsKt.getItemView(parent, R.layout.brvah_quick_view_load_more);
    }

}
