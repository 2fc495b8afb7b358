/*
 * Turns a tap on the sift list into navigation to the goods detail route. It passes the row's
 * goods id and a route type derived from the bean's goods type.
 */
package app.binding.model.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.view.goods.GoodsSiftActivity;

/**
 * A tap on a sift goods opens its detail; goods types 2 and 3 keep their type, any other opens as
 * type 0.
 */
public final class GoodsSiftItemClickListener implements OnItemClickListener {
    public final GoodsSiftActivity activity;

    public GoodsSiftItemClickListener(GoodsSiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the row from the activity's adapter rather than the adapter argument, so position
        // must index that same data list.
        MallGoodsListBean bean = (MallGoodsListBean) this.activity.getAdapter().getData().get(position);
        int goodsType = bean.getGoodsType();
        // Example: goodsType 2 routes as 2, while goodsType 1 or 5 routes as 0.
        int type = goodsType == 2 || goodsType == 3 ? goodsType : 0;
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", type).navigation();
    }
}
