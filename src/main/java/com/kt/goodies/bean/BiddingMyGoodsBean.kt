/*
 * Holds one page of BiddingMyGoodsRecordBean records with its paging counters; orders is untyped,
 * as List<Any>.
 */
package com.kt.goodies.bean

data class BiddingMyGoodsBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<BiddingMyGoodsRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
