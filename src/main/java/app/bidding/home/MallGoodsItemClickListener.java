package app.bidding.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * A tap on a catalog page's goods opens its detail; goods types 2 and 3 keep their type, any other
 * opens as type 0.
 */
public final class MallGoodsItemClickListener implements OnItemClickListener {
    public final GoodsListFragment fragment;

    public MallGoodsItemClickListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MallGoodsListBean bean = this.fragment.getAdapter().getData().get(position);
        int goodsType = bean.getGoodsType();
        int type = goodsType == 2 || goodsType == 3 ? goodsType : 0;
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", type).navigation();
    }
}
