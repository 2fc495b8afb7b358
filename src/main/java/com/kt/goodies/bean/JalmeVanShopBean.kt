/*
 * Holds one page of shop results: paging counters and totals, plus a list of item records. Each
 * item can format its own sale price for display.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils

data class JalmeVanShopBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<JalmeVanShopItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    data class JalmeVanShopItem(
        val backRate: String,
        val catalogs: Any,
        val id: String,
        val image: String,
        val marketPrice: Double,
        val salePrice: Double,
        val sales: Int,
        val skuId: String,
        val summary: String,
        val title: String,
        val vipDiscount: Double
    ) {
        /**
         * Double.toString turns a salePrice of 12.0 into "12.0" before AppUtils.trimTrailingZeros
         * processes it.
         */
        fun getSalePriceNoZero(): String {
            return AppUtils.trimTrailingZeros(salePrice.toString())
        }
    }
}
