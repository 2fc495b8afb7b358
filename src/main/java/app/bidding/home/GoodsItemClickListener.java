package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.MallGoodsListBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens goods detail for the tapped item. Position i is used directly as an index into the
 * MallFragment adapter's getData(), so the two must line up.
 */
public final class GoodsItemClickListener
        implements com.chad.library.adapter.base.listener.OnItemClickListener
{
	
	public final MallFragment owner;
	public GoodsItemClickListener(MallFragment a1){
      this.owner = a1;
    }
	
        @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        MallFragment  a1 = owner;
		Intrinsics.checkNotNullParameter(a1, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        MallGoodsListBean  mallGoodsListBean = a1.getGoodsAdapter().getData().get(i);
		
		ARouter a = ARouter.getInstance();
        a.build("/goodies/goodsDetail").withString("goodsId",mallGoodsListBean.getId()).navigation();		
	}
}
