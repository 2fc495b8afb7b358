/*
 * Holds a page of BiddingOfferRecordListBean records with its page and total counts.
 */
package com.kt.goodies.bean

data class BiddingOfferRecordBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<BiddingOfferRecordListBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
