package app.jalmevan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.JalmeVanShopBean;
import com.kt.goodies.dialog.JalmeVanBalanceLackDialog;
import com.kt.goodies.view.jalmevan.JalmeVanShopActivity;
import com.lxj.xpopup.XPopup;

import android.view.View;

/**
 * A card shop item: when the card balance does not cover the price, the balance-lack popup shows
 * the shortfall (and offers a top-up); otherwise checkout opens for it as an order paid by the card
 * (refType 8).
 */
public final class ShopItemClickListener implements OnItemClickListener {
    public final JalmeVanShopActivity activity;

    public ShopItemClickListener(JalmeVanShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        JalmeVanShopBean.JalmeVanShopItem item = (JalmeVanShopBean.JalmeVanShopItem) adapter.getData().get(position);
        double balance = ((JalmeVanShopViewModel) activity.getViewModel()).balance;
        if (balance < item.getSalePrice()) {
            new XPopup.Builder(activity).asCustom(new JalmeVanBalanceLackDialog(activity, item.getSalePrice() - balance)).show();
        } else {
            JsonObject param = new JsonObject();
            param.addProperty("skuId", item.getSkuId());
            param.addProperty("buyCount", 1);
            ARouter.getInstance().build("/goodies/order/preview").withString("json", param.toString()).withInt("refType", 8).navigation();
        }
    }
}
