/*
 * Holds one goods line of an order-list record and gives display strings for its total. amount is
 * typed Any, unlike the Double totalAmount.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils

data class OrderListRecordGoodsBean(
    val amount: Any,
    val comment: Int,
    val goodsId: String,
    val goodsImage: String,
    val goodsTitle: String,
    val id: String,
    val orderId: String,
    val points: Int,
    val skuId: String,
    val skuTitle: String,
    val state: Int,
    val totalAmount: Double,
    val totalCount: Int
) {
    /**
     * Formatting is delegated entirely to AppUtils.formatTwoDecimals.
     */
    fun getTotalAmountStr(): String = AppUtils.formatTwoDecimals(totalAmount)

    /**
     * Prefixes the count with "x", so a totalCount of 3 gives "x3".
     */
    fun getTotalCountStr(): String = "x$totalCount"
}
