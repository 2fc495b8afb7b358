/*
 * Opens goods detail for a clicked search result by routing to /goodies/goodsDetail with the
 * item's id as goodsId.
 */
package app.search;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.view.search.SearchResultActivity;

public final class SearchResultItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final SearchResultActivity activity;

    public SearchResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the activity's goods adapter, not from the adapter passed in, so
        // both must list the same data for position to match.
        MallGoodsListBean bean = activity.getGoodsAdapter().getData().get(position);
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).navigation();
    }
}
