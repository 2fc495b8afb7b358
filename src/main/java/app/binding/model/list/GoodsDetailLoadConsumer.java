/*
 * Fills the goods detail presenter from a loaded GoodsDetailBean. It first picks price texts,
 * labels and tag visibility by the presenter's goodsType. It then stores the bean, sku id and
 * discount, computes the saved amount, reduces the HTML content to its image tags and builds the
 * current sku's parameter text. On success it notifies detailCallback and shows the content state.
 * Code 60000001 shows a toast and finishes the host activity, and any other code shows the error
 * state. goodsType must be set before the reply arrives, because it chooses the branch, and
 * loading is hidden on every path.
 */
package app.binding.model.list;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.GoodsDetailBean;
import com.kt.goodies.bean.GoodsDetailSkuBean;
import com.kt.goodies.bean.GoodsDetailSkuParamsBean;

import app.binding.util.AppUtils;
import app.common.text.util.StringBuilderUtils;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class GoodsDetailLoadConsumer implements Consumer {
    public final GoodsDetailPresenter viewModel;

    public GoodsDetailLoadConsumer(GoodsDetailPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        GoodsDetailPresenter viewModel = this.viewModel;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            // Types 0, 2 and 3 take their prices from the bean. Every other value, including 1,
            // falls through to the final branch with fixed "1" prices.
            int goodsType = viewModel.goodsType;
            // Every branch assigns both originalPriceText and text, so the single set call after
            // the chain fills the field whichever branch ran.
            ObservableField<String> originalPriceText;
            StringBuilder builder;
            String text;
            if (goodsType == 0) {
                viewModel.priceYuanText.set(AppUtils.stripTrailingZeros(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice())));
                // The discounted price is the sale price minus vipDiscount. For example, 99.0 -
                // 10.0 gives 89.0, which formatAmount then formats.
                viewModel.discountedPrice.set(AppUtils.formatAmount(((GoodsDetailBean) bean.getData()).getSalePrice()
                        - ((GoodsDetailBean) bean.getData()).getVipDiscount()));
                // Types 0 and 2 hide the tag, while type 3 and the fallback branch show it.
                viewModel.tagVisible.set(false);
                viewModel.discountTag.set(StringBuilderUtils.newBuilder("\u53ef\u7528\u7f24\u7eb7\u5361")
                        .append(AppUtils.formatAmount(((GoodsDetailBean) bean.getData()).getVipDiscount())).append('\u5143')
                        .toString());
                viewModel.priceLabel.set("\u7f24\u7eb7\u5361\u62b5\u540e\u4ef7");
                viewModel.marketPriceVisible.set(false);
                originalPriceText = viewModel.originalPriceText;
                builder = new StringBuilder();
                text = builder.append('\uffe5').append(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice()))
                        .append(" \u4f1a\u5458\u4ef7").toString();
            } else if (goodsType == 2) {
                viewModel.priceYuanText.set(AppUtils.stripTrailingZeros(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice())));
                viewModel.discountedPrice.set(AppUtils.formatAmount(((GoodsDetailBean) bean.getData()).getSalePrice()
                        - ((GoodsDetailBean) bean.getData()).getVipDiscount()));
                viewModel.tagVisible.set(false);
                viewModel.discountTag.set(StringBuilderUtils.newBuilder("\u8865\u8d34")
                        .append(AppUtils.formatAmount(((GoodsDetailBean) bean.getData()).getVipDiscount())).append('\u5143')
                        .toString());
                viewModel.priceLabel.set("\u8865\u8d34\u4ef7");
                viewModel.marketPriceVisible.set(false);
                originalPriceText = viewModel.originalPriceText;
                builder = new StringBuilder();
                text = builder.append('\uffe5').append(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice()))
                        .append(" \u4f1a\u5458\u4ef7").toString();
            } else if (goodsType == 3) {
                viewModel.priceYuanText.set(AppUtils.stripTrailingZeros(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice())));
                viewModel.discountedPrice.set(AppUtils.formatAmount(((GoodsDetailBean) bean.getData()).getSalePrice()
                        - ((GoodsDetailBean) bean.getData()).getVipDiscount()));
                viewModel.tagVisible.set(true);
                // Type 3 shows backRate in the tag instead of the discount, placed between a fixed
                // leading character and a fixed suffix.
                viewModel.discountTag.set(StringBuilderUtils.newBuilderWithChar('\u9001')
                        .append(AppUtils.stripTrailingZeros(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getBackRate())))
                        .append("\u79ef\u5206").toString());
                viewModel.priceLabel.set("\u6d3b\u52a8\u4ef7");
                // Type 3 is the only branch that shows the market price and sets
                // activityPriceVisible; the other branches leave activityPriceVisible as it was.
                viewModel.marketPriceVisible.set(true);
                viewModel.activityPriceVisible.set(true);
                originalPriceText = viewModel.originalPriceText;
                // For type 3 the struck-through text uses the market price, whereas every other
                // branch uses the sale price.
                text = Intrinsics.stringPlus("\uffe5", AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getMarketPrice()));
            } else {
                viewModel.priceLabel.set("\u6d3b\u52a8\u4ef7");
                viewModel.tagVisible.set(true);
                // The fallback branch shows fixed "1" values whatever the bean's prices are,
                // although originalPriceText below still uses the sale price.
                viewModel.priceYuanText.set("1");
                viewModel.discountedPrice.set("1");
                viewModel.discountTag.set("\u4e00\u5143\u8d2d");
                viewModel.marketPriceVisible.set(false);
                originalPriceText = viewModel.originalPriceText;
                builder = new StringBuilder();
                text = builder.append('\uffe5').append(AppUtils.formatPrice(((GoodsDetailBean) bean.getData()).getSalePrice()))
                        .append(" \u4f1a\u5458\u4ef7").toString();
            }
            originalPriceText.set(text);
            viewModel.goodsDetail = (GoodsDetailBean) bean.getData();
            // goodsDetail, skuId and vipDiscount are kept on the presenter because the sku dialog
            // click listeners read them from there when a button is pressed.
            viewModel.skuId = ((GoodsDetailBean) bean.getData()).getSkuId();
            viewModel.vipDiscount = ((GoodsDetailBean) bean.getData()).getVipDiscount();
            ObservableField<String> savedAmount = viewModel.savedAmount;
            // The subtraction runs on the exact values of both doubles before the result is turned
            // back into a double. For example, a market price of 120.0 and a sale price of 99.0
            // give 21.0.
            BigDecimal difference = new BigDecimal(((GoodsDetailBean) bean.getData()).getMarketPrice())
                    .subtract(new BigDecimal(((GoodsDetailBean) bean.getData()).getSalePrice()));
            savedAmount.set(AppUtils.formatAmount(difference.doubleValue()));
            viewModel.title.set(((GoodsDetailBean) bean.getData()).getTitle());
            // Keep only the .jpg and .png images of the content's paragraphs
            ArrayList<Element> paragraphs = org.jsoup.Jsoup.parse(((GoodsDetailBean) bean.getData()).getContent()).select("p");
            StringBuffer buffer = new StringBuffer("<p>");
            for (Element paragraph : paragraphs) {
                ArrayList<Element> children = paragraph.children();
                Iterator<Element> iterator = children.iterator();
                while (iterator.hasNext()) {
                    Node child = iterator.next();
                    // jsoup returns an empty string for a missing attribute, so children without
                    // src fail both checks below and are skipped.
                    String src = child.attr("src");
                    // The match is case-sensitive and may fall anywhere in src, so "a.jpg?x=1" is
                    // kept but "A.JPG" is dropped.
                    if (StringsKt.indexOf(src, ".jpg", 0, false) == -1 && StringsKt.indexOf(src, ".png", 0, false) == -1) {
                        continue;
                    }
                    buffer.append(child.outerHtml());
                }
            }
            // All kept images end up inside one p element. Two images give "<p><img ...><img
            // ...></p>", and with none the result is "<p></p>".
            StringBuffer html = buffer.append("</p>");
            viewModel.contentHtml.set(html.toString());
            StringBuilder paramsBuilder = new StringBuilder();
            // Only the sku whose id equals the bean's skuId contributes. If none matches, skuName
            // becomes an empty string.
            for (GoodsDetailSkuBean sku : ((GoodsDetailBean) bean.getData()).getSkuS()) {
                if (TextUtils.equals(sku.getId(), ((GoodsDetailBean) bean.getData()).getSkuId())) {
                    Iterator<GoodsDetailSkuParamsBean> iterator = sku.getParams().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only when the int counter overflows, and
                        // throwIndexOverflow reports that by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GoodsDetailSkuParamsBean param = (GoodsDetailSkuParamsBean) next;
                        // A comma goes before every value except the first, so the values Red and
                        // XL give "Red,XL".
                        if (index != 0) {
                            paramsBuilder.append(",");
                        }
                        paramsBuilder.append(param.getValueValue());
                        index = nextIndex;
                    }
                }
            }
            viewModel.skuName.set(paramsBuilder.toString());
            // The callback runs after every field has been set, so it sees a fully filled
            // presenter.
            viewModel.detailCallback.onGoodsDetailLoaded((GoodsDetailBean) bean.getData());
            viewModel.showContentState();
        } else if (bean.getCode() == 60000001) {
            ToastUtils.showShort("\u8be5\u5546\u54c1\u5df2\u4e0b\u67b6");
            viewModel.getHost().finish();
        } else {
            viewModel.showErrorState();
        }
        // This runs after every outcome, including the branch that finishes the activity.
        viewModel.hideLoading();
    }
}
