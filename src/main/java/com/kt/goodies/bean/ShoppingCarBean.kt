/*
 * Holds one cart line item for a multi-type list: itemType, from MultiItemEntity, picks the row
 * kind, and helper methods turn prices into display text.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShoppingCarBean(
    val actualPrice: Double,
    var actualTotalAmount: Double,
    val backRate: Double,
    var buyCount: Int,
    val buyVerify: BuyVerify?,
    val goodsId: String,
    val goodsImage: String,
    val goodsTitle: String,
    val goodsType: Int,
    val marketPrice: Double,
    val salePrice: Double,
    val skuId: String,
    val skuTitle: String,
    val totalAmount: Double,
    val vipDiscount: Double,
    var isSelect: Boolean,
    override val itemType:Int
) :MultiItemEntity{

    fun getActualPriceStr(): String{
        return AppUtils.formatTwoDecimals(actualPrice)
    }

    fun getDiscountPriceStr(): String {
        // Subtracts vipDiscount before formatting, so 100.0 and 15.5 give the two-decimal text of
        // 84.5.
        return AppUtils.formatTwoDecimals(actualPrice - vipDiscount)
    }

    fun getCardDiscount(): String {
        // Wraps vipDiscount, formatted with formatNumber rather than to two decimals, between a
        // fixed label and 元.
        return StringBuilder("缤纷卡抵")
                .append(AppUtils.formatNumber(vipDiscount))
                .append('元')
                .toString()
    }


    /**
     * Copies every field of bean but takes itemType from type.
     */
    constructor(bean: ShoppingCarBean, type: Int) : this(
        bean.actualPrice,
        bean.actualTotalAmount, bean.backRate, bean.buyCount, bean.buyVerify,
        bean.goodsId, bean.goodsImage, bean.goodsTitle, bean.goodsType,
        bean.marketPrice, bean.salePrice, bean.skuId, bean.skuTitle, bean.totalAmount,
        bean.vipDiscount, bean.isSelect, type)

}
