/*
 * Handles taps on child views inside shopping cart rows, dispatching on the view id. The actions
 * are: open goods detail, clear every row of item type 1, toggle a row's selection, delete one
 * row, and raise or lower a row's buy count. Deletes and count changes go through the activity's
 * ShoppingCarPresenter, which sends the request. Selection changes are applied only on the client,
 * and the activity then recomputes the total.
 */
package app.binding.model.list;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonArray;
import com.kt.goodies.R;
import com.kt.goodies.bean.ShoppingCarBean;
import com.kt.goodies.view.goods.ShoppingCarActivity;

import java.util.Iterator;

public final class ShoppingCarItemClickListener implements OnItemChildClickListener {
    public final ShoppingCarActivity activity;

    public ShoppingCarItemClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "shoppingCarAdapter", new Object[]{"setOnItemChildClickListener"});
        // The row is read before the switch even for the clear action, which does not use it, so
        // position must be valid in every case.
        ShoppingCarBean bean = this.activity.getCartAdapter().getData().get(position);
        ShoppingCarPresenter presenter;
        String skuId;
        Iterator<ShoppingCarBean> iterator;
        ShoppingCarBean item;
        JsonArray ids;
        switch (view.getId()) {
            case R.id.content:
                // Only item type 0 rows open the detail page. Goods type 1 maps to detail type 0,
                // and any other goods type maps to 2.
                if (bean.getItemType() == 0) {
                    ARouter.getInstance().build("/goodies/goodsDetail")
                            .withString("goodsId", bean.getGoodsId())
                            .withInt("type", bean.getGoodsType() == 1 ? 0 : 2).navigation();
                    return;
                }
                break;
            case R.id.clear_tv:
                // Collects the sku id of every item type 1 row; if there are none, the request is
                // still sent with an empty array.
                JsonArray array = new JsonArray();
                iterator = this.activity.getCartAdapter().getData().iterator();

                while (iterator.hasNext()) {
                    item = iterator.next();
                    if (item.getItemType() == 1) {
                        array.add(item.getSkuId());
                    }
                }

                presenter = (ShoppingCarPresenter) this.activity.getViewModel();
                // Passes -1 as the position because this delete targets no single row.
                presenter.deleteGoods(array, -1);
                break;
            case R.id.select_iv:
                // The toggle applies only to item type 0 rows and is not sent to the server.
                // notifyItemChanged redraws just this row before updateTotal runs.
                if (bean.getItemType() == 0) {
                    bean.setSelect(!bean.isSelect());
                    this.activity.getCartAdapter().notifyItemChanged(position);
                    this.activity.updateTotal();
                }
                break;
            case R.id.right:
                ids = new JsonArray();
                ids.add(bean.getSkuId());
                presenter = (ShoppingCarPresenter) this.activity.getViewModel();
                presenter.deleteGoods(ids, position);
                break;
            case R.id.jia:
                // At a count of 99 or more, a toast says at most 99 can be bought and no request
                // is sent. Otherwise the old count plus one is sent, for example 4 becomes 5.
                if (bean.getBuyCount() >= 99) {
                    ToastUtils.showShort("商品最多只能购买99件");
                } else {
                    presenter = (ShoppingCarPresenter) this.activity.getViewModel();
                    skuId = bean.getSkuId();
                    presenter.updateGoodsCount(position, skuId, bean.getBuyCount() + 1);
                }
                break;
            case R.id.jian:
                // A count of 1 makes the minus tap do nothing; any other count is sent as one
                // less.
                if (bean.getBuyCount() == 1) {
                    return;
                }

                presenter = (ShoppingCarPresenter) this.activity.getViewModel();
                skuId = bean.getSkuId();
                presenter.updateGoodsCount(position, skuId, bean.getBuyCount() - 1);
        }

    }
}
