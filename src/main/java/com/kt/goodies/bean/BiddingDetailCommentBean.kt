/*
 * Pairs a joinRecords count with a list of BiddingDetailCommentListBean items; both are required.
 */
package com.kt.goodies.bean

data class BiddingDetailCommentBean(
    val joinRecords: Int,
    val list: List<BiddingDetailCommentListBean>
)
