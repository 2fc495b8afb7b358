/*
 * Opens the goods detail route for a tapped category item, passing the item's id and a detail type
 * derived from its goods type.
 */
package app.binding.model.list;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.view.goods.GoodsCategoryActivity;

public final class CategoryItemClickListener implements OnItemClickListener {
    public final GoodsCategoryActivity activity;

    public CategoryItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the row from the activity's adapter rather than from the adapter argument, so
        // position must be valid for that list.
        MallGoodsListBean bean = this.activity.getGoodsAdapter().getData().get(position);
        int goodsType = bean.getGoodsType();
        // Mapping: goods type 2 gives type 2, goods type 3 gives type 3, and any other value, such
        // as 1, gives 0.
        int type = 3;
        if (goodsType != 2) {
            if (goodsType != 3) {
                type = 0;
            }
        } else {
            type = 2;
        }
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", type).navigation();
    }
}
