/*
 * Renders the shopping cart as three kinds of row keyed by item type: 0 is a goods row, 1 an
 * invalid-goods row and 2 a section row. Taps on the registered child views go to one item-child
 * listener, which setItemClickListener both stores and registers. Each ShoppingCarBean's select
 * flag drives its checkbox image, and the helper methods read, replace or reset the backing list.
 */
package app.shop.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import app.binding.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.bean.ShoppingCarBean;
import com.kt.goodies.R;

public final class ShoppingCarAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<ShoppingCarBean, BaseViewHolder> {

    public ShoppingCarAdapter() {
        super();
        // These keys must match the item type each ShoppingCarBean reports, so that each row gets
        // the right layout.
        addItemType(0, com.kt.goodies.R.layout.item_shopping_car);
        addItemType(1, com.kt.goodies.R.layout.item_shopping_car_invalid);
        addItemType(2, com.kt.goodies.R.layout.item_shopping_car_section);
        // All six ids are registered for every row type, and taps on them reach the
        // item-child-click listener.
        addChildClickViewIds(R.id.right, R.id.content, com.kt.goodies.R.id.select_iv, com.kt.goodies.R.id.jia,
                com.kt.goodies.R.id.jian, com.kt.goodies.R.id.clear_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ShoppingCarBean obj) {
        ShoppingCarBean shoppingCarBean = (ShoppingCarBean) obj;
        String cardDiscount;
        // i starts as the title view and is switched to label_tv only for goodsType 1. The final
        // setText therefore writes the card discount into the label on such goods rows, and the
        // goods title into the title on invalid rows.
        int i = R.id.title;
        if (baseViewHolder.getItemViewType() == 0) {
            // Goods image with a corner radius of 4.0.
            AppUtils.loadRoundImage((ImageView) baseViewHolder.getView(R.id.image), shoppingCarBean.getGoodsImage(), 4.0f);
            baseViewHolder.setText(R.id.title, shoppingCarBean.getGoodsTitle());
            baseViewHolder.setText(com.kt.goodies.R.id.sku_stv, shoppingCarBean.getSkuTitle());
            baseViewHolder.setText(com.kt.goodies.R.id.number, String.valueOf(shoppingCarBean.getBuyCount()));
            baseViewHolder.setImageResource(com.kt.goodies.R.id.select_iv, shoppingCarBean.isSelect() ? com.kt.goodies.R.mipmap.ic_checkbox_pressed : com.kt.goodies.R.mipmap.ic_checkbox_normal);
            // The minus button turns grey at a count of 1 to mark the lower bound. Only the color
            // changes, so the tap is still delivered.
            baseViewHolder.setTextColor(com.kt.goodies.R.id.jian, Color.parseColor(shoppingCarBean.getBuyCount() == 1 ? "#FFCCCCCC" : "#ff222222"));
            if (shoppingCarBean.getGoodsType() == 1) {
                baseViewHolder.setText(com.kt.goodies.R.id.actual_price_tv, shoppingCarBean.getActualPriceStr());
                cardDiscount = shoppingCarBean.getCardDiscount();
                i = com.kt.goodies.R.id.label_tv;
            } else if (shoppingCarBean.getGoodsType() != 2) {
                return;
            } else {
                // goodsType 2 shows a fixed label with the discount price and returns before the
                // shared setText.
                baseViewHolder.setText(com.kt.goodies.R.id.label_tv, "补贴价");
                baseViewHolder.setText(com.kt.goodies.R.id.actual_price_tv, shoppingCarBean.getDiscountPriceStr());
                return;
            }
        } else if (baseViewHolder.getItemViewType() != 1) {
            // Section rows (type 2) and any other type get no binding here.
            return;
        } else {
            AppUtils.loadRoundImage((ImageView) baseViewHolder.getView(R.id.image), shoppingCarBean.getGoodsImage(), 4.0f);
            cardDiscount = shoppingCarBean.getGoodsTitle();
        }
        baseViewHolder.setText(i, cardDiscount);
    }

    /**
     * Kept so that getItemClickListener can return it; taps are dispatched through the listener
     * registered in setItemClickListener.
     */
    private com.chad.library.adapter.base.listener.OnItemChildClickListener itemClickListener;

    /** The cart rows (goods, section and invalid rows). */
    public java.util.List<ShoppingCarBean> getItems() {
        return getData();
    }

    public void setItems(java.util.List<ShoppingCarBean> items) {
        setList(items);
    }

    /** Unchecks every row. */
    public void resetSelection() {
        // Only the flags change and nothing is notified, so the checkbox images update on the next
        // bind.
        for (ShoppingCarBean bean : getData()) {
            bean.setSelect(false);
        }
    }

    /** Redraws the rows after the VIP state changed. */
    public void updateVip(int state) {
        // The state argument is not used; every row is rebound.
        notifyDataSetChanged();
    }

    public com.chad.library.adapter.base.listener.OnItemChildClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener listener) {
        this.itemClickListener = listener;
        // Stores the listener and registers it as the child-click listener in one step. Passing
        // null clears both.
        setOnItemChildClickListener(listener);
    }
}
