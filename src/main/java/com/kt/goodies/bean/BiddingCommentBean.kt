/*
 * Holds one page of BiddingCommentRecordBean records plus the paging counters current, pages, size
 * and total.
 */
package com.kt.goodies.bean

data class BiddingCommentBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<BiddingCommentRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
