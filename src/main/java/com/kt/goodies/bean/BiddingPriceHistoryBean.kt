/*
 * Carries a price-history summary (average, highest and lowest price) with its deal list, and
 * shows each figure as a two-decimal ￥ string.
 */
package com.kt.goodies.bean

data class BiddingPriceHistoryBean(
    val avg: Double,
    val list: List<BiddingPriceHistoryListBean>,
    val maxPrice: Double,/*最高价格，0.00*/
    val minPrice: Double/*最低价格，0.00*/
) {
    /**
     * For example, an avg of 12.5 reads as ￥12.50.
     */
    val avgPrice get() = String.format("%.2f", avg)//平均值，0.00
        .let { "￥$it" }
    val maxPriceText get() = String.format("%.2f", maxPrice).let { "￥$it" }
    val minPriceText get() = String.format("%.2f", minPrice).let { "￥$it" }
}
