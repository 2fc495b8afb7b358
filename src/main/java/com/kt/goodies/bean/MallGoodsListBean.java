/*
 * Product-list item for a multi-type list adapter, holding raw prices and building display strings
 * from them. Where a subsidised price is shown, it is salePrice minus vipDiscount; getItemType
 * derives the layout from index, and index and goodsType are the only mutable fields.
 */
package com.kt.goodies.bean;

import app.binding.util.AppUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.common.text.util.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class MallGoodsListBean implements MultiItemEntity {
    private final String id;
    private final String image;
    private final double marketPrice;
    private int goodsType;

    private int index;
    private final double salePrice;
    private final int sales;
    private final String skuId;
    private final String summary;
    private final String title;
    private final double vipDiscount;
    private final double backRate;

    /**
     * Five string arguments are null-checked; the numeric arguments are stored as given.
     */
    public MallGoodsListBean(String id, String image, double marketPrice, int goodsType, int index, double salePrice, int sales, String skuId, String summary, String title, double vipDiscount, double backRate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.image = image;
        this.marketPrice = marketPrice;
        this.goodsType = goodsType;
        this.index = index;
        this.salePrice = salePrice;
        this.sales = sales;
        this.skuId = skuId;
        this.summary = summary;
        this.title = title;
        this.vipDiscount = vipDiscount;
        this.backRate = backRate;
    }

    /**
     * backRate is formatted to two decimals, trailing zeros trimmed, then wrapped between the
     * leading character and the points suffix.
     */
    public final String getBackPoint() {
        return StringBuilderUtils.builderStartingWith('送').append(AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(backRate))).append("积分").toString();
    }

    public final double getBackRate() {
        return backRate;
    }

    /**
     * The subtraction is done in double before formatting, so for example salePrice 99.9 and
     * vipDiscount 10 pass roughly 89.9 to formatTwoDecimals.
     */
    public final String getDiscountPrice() {
        return Intrinsics.stringPlus("补贴价￥", AppUtils.formatTwoDecimals(salePrice - vipDiscount));
    }

    public final String getDiscountPriceNoZero() {
        return Intrinsics.stringPlus("￥", AppUtils.formatNumber(salePrice - vipDiscount));
    }

    public final int getGoodsType() {
        return goodsType;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        // Index 0, 1 or 2 (and any negative) gives type 0, index 3 and up gives type 1, so the
        // adapter can bind a different layout to the first three entries.
        return index > 2 ? 1 : 0;
    }

    public final double getMarketPrice() {
        return marketPrice;
    }

    public final String getMarketPrice1() {
        return Intrinsics.stringPlus("￥", AppUtils.formatTwoDecimals(marketPrice));
    }

    public final String getMarketPriceNoZero() {
        return Intrinsics.stringPlus("￥", AppUtils.formatNumber(marketPrice));
    }

    public final double getSalePrice() {
        return salePrice;
    }

    public final String getSalePriceFirst() {
        // Splits the two-decimal subsidised price at the dot and returns the integer part with the
        // dot put back; getSalePriceLast supplies the digits after it.
        List list = StringsKt.split(AppUtils.formatTwoDecimals(salePrice - vipDiscount), new String[]{"."}, false, 0);
        return Intrinsics.stringPlus((String) list.get(0), ".");
    }

    public final String getSalePriceLast() {
        // Takes element 1, so the formatted text must contain a dot; text without one makes get(1)
        // throw IndexOutOfBoundsException.
        List<String> stringList = StringsKt.split(AppUtils.formatTwoDecimals(salePrice - vipDiscount), new String[]{"."}, false, 0);
        return stringList.get(1);
    }

    public final String getSalePriceNoZero() {
        // Uses salePrice alone, not the subsidised price.
        return Intrinsics.stringPlus("￥", AppUtils.formatNumber(salePrice));
    }

    /**
     * Same number as getSalePriceNoZero, but without the currency sign.
     */
    public final String getSalePriceStr() {
        return AppUtils.formatNumber(salePrice);
    }

    public final int getSales() {
        return sales;
    }

    public final String getSkuId() {
        return skuId;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final double getVipDiscount() {
        return vipDiscount;
    }

    public final String getVipDiscount1() {
        // vipDiscount goes through the same two-decimal formatting and trailing-zero trimming as
        // getBackPoint, between the card prefix and the yuan suffix.
        return StringBuilderUtils.builderStartingWithText("可用缤纷卡").append(AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(vipDiscount))).append('元').toString();
    }

    public final String getVipDiscountNoZero() {
        return Intrinsics.stringPlus("官方补贴￥", AppUtils.formatNumber(vipDiscount));
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Changing index changes what getItemType returns, so it should be set before the adapter
     * binds the item.
     */
    public final void setIndex(int index) {
        this.index = index;
    }
}
