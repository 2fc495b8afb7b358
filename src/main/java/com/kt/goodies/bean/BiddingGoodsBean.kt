/*
 * Holds one page of bidding goods records plus paging counts.
 */
package com.kt.goodies.bean

data class BiddingGoodsBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: MutableList<BiddingGoodsRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
