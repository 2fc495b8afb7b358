/*
 * Holds one purchased item of an order detail and derives its display strings and visibility flags
 * from totals, backRate and refType.
 */
package com.kt.goodies.bean

import android.view.View
import app.binding.util.AppUtils

data class OrderDetailGoodsBean(
        val amount: Any,
        val comment: Int,
        val goodsId: String,
        val goodsImage: String,
        val goodsTitle: String,
        val goodsType: Int,
        val id: String,
        val orderId: String,
        val points: Int,
        val skuId: String,
        val skuTitle: String,
        val state: Int,
        val totalAmount: Double,
        val totalCount: Int,
        val backRate: Double,
        var refType: Int) {
    val totalAmountStr: String
        get() = AppUtils.formatTwoDecimals(totalAmount)
    val totalCountStr: String
        get() = "x$totalCount"
    val isShowJalmeVan: Boolean
        get() = refType == 8
    /**
     * The points figure is backRate × totalCount, for example 1.5 × 2 = 3, sent through
     * two-decimal formatting and then zero trimming. The day count is totalCount × 7, so 2 items
     * give 14.
     */
    val pointText: String
        get() = "送${AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(backRate * totalCount))}积分和${totalCount * 7}天体验会员将在确认收货后立即到账和生效"
    /**
     * Returns a View visibility constant rather than a Boolean. Only refType 7 shows the text.
     */
    val isShowPointText: Int
        get() = if (refType == 7) View.VISIBLE
                else View.GONE
}
