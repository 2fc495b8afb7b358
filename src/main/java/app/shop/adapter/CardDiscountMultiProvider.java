/*
 * Shows discounted goods in two layouts. The base adapter picks the view type per item: type 0
 * inflates item_card_discount_top and type 1 inflates item_card_discount_bottom, as registered in
 * the constructor. Type 0 rows show a rank badge for the first three indexes, the image and the
 * card discount. Type 1 rows add a one-based rank number, the title, the member price, the price
 * after discount and a struck-out market price. LoadMoreModule lets the library append pages.
 */
package app.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import kotlin.jvm.internal.Intrinsics;

import app.binding.util.AppUtils;

public final class CardDiscountMultiProvider extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        int i;
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        MallGoodsListBean mallGoodsListBean = (MallGoodsListBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(mallGoodsListBean, "item");
        // Any view type other than 0 or 1 falls through both branches and binds nothing.
        if (baseViewHolder2.getItemViewType() == 0) {
            int index = mallGoodsListBean.getIndex();
            // only the first three places get a rank badge
            if (index == 0) {
                i = R.mipmap.ic_card_discount_count_first;
                baseViewHolder2.setImageResource(R.id.count_iv, i);
            } else if (index == 1) {
                i = R.mipmap.ic_card_discount_count_second;
                baseViewHolder2.setImageResource(R.id.count_iv, i);
            } else if (index == 2) {
                i = R.mipmap.ic_card_discount_count_third;
                baseViewHolder2.setImageResource(R.id.count_iv, i);
            }
            AppUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.goods_iv), mallGoodsListBean.getImage());
            // The discount amount is formatted, then trimmed, then given a currency suffix after a
            // fixed prefix.
            baseViewHolder2.setText(R.id.discount_tv, Intrinsics.stringPlus("可用缤纷卡",
                    AppUtils.trimPrice(AppUtils.formatPrice(mallGoodsListBean.getVipDiscount())) + "元"));
        } else if (baseViewHolder2.getItemViewType() == 1) {
            // The index is zero-based, so index 4 is shown as 5.
            baseViewHolder2.setText(R.id.index_tv, String.valueOf(mallGoodsListBean.getIndex() + 1));
            AppUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.goods_iv), mallGoodsListBean.getImage());
            baseViewHolder2.setText(R.id.goods_title_tv, mallGoodsListBean.getTitle());
            baseViewHolder2.setText(R.id.discount_tv, Intrinsics.stringPlus("可用缤纷卡",
                    AppUtils.trimPrice(AppUtils.formatPrice(mallGoodsListBean.getVipDiscount())) + "元"));
            baseViewHolder2.setText(R.id.vip_price_tv, Intrinsics.stringPlus("会员价￥",
                    AppUtils.formatMoney(mallGoodsListBean.getSalePrice()) + "元"));
            // The price after discount is the sale price minus the VIP discount. For example, a
            // sale price of 100 and a discount of 15 gives 85 before formatting.
            baseViewHolder2.setText(R.id.discount_price_tv,
                    AppUtils.formatMoney(mallGoodsListBean.getSalePrice() - mallGoodsListBean.getVipDiscount()));
            baseViewHolder2.setText(R.id.ori_price_tv, Intrinsics.stringPlus("￥",
                    AppUtils.formatPrice(mallGoodsListBean.getMarketPrice())));
            // strike through the original price
            ((TextView) baseViewHolder2.getView(R.id.ori_price_tv)).getPaint().setFlags(16);
        }

    }

    /**
     * Both view types must be registered here before any item is bound, since the base adapter
     * inflates a layout by looking up the item's type.
     */
    public CardDiscountMultiProvider() {
        super();
        addItemType(0, R.layout.item_card_discount_top);
        addItemType(1, R.layout.item_card_discount_bottom);
    }
}
