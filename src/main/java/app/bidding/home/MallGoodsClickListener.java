/*
 * Item tap handler for the home subsidy goods list: it reads the tapped item by position and
 * routes to the goods detail with its id.
 */
package app.bidding.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * A tap on a home subsidy goods opens its detail as subsidy goods (type 2).
 */
public final class MallGoodsClickListener implements OnItemClickListener {
    public final HomeFragment homeFragment;

    public MallGoodsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from homeFragment.getAdapter(), not from the adapter argument.
        MallGoodsListBean bean = this.homeFragment.getAdapter().getData().get(position);
        ARouter.getInstance().build("/goodies/goodsDetail").withString("goodsId", bean.getId()).withInt("type", 2).navigation();
    }
}
