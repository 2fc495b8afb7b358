/*
 * Holds one bidding detail as read-only values (prices, times, counts, images and state), with
 * nested BiddingDetailCommentBean, tops and myJoin beans, and carries no logic of its own.
 */
package com.kt.goodies.bean

/**
 * Only myJoin is nullable, so every other field must be given, and the generated equals, hashCode
 * and copy work over all fields.
 */
data class BiddingDetailBean(
    val avg: Double,
    val backRate: Double,
    val commentTopRespDTO: BiddingDetailCommentBean,
    val content: String,
    val costPoints: Int,
    val currentPrice: Double,
    val dealPrice: Double,
    val dealTime: String,
    val dealUser: String,
    val goodsCat: Int,
    val goodsId: String,
    val goodsNum: Int,
    val goodsType: Int,
    val id: String,
    val image: String,
    val images: List<String>,
    val joinRecords: Int,
    val joinTime: Long,
    val joinUser: Int,
    val myJoin: BiddingDetailMyJoinBean?,
    val oriPrice: Double,
    val period: Int,
    val postBuy: Boolean,
    val savePercent: Double,
    val startPrice: Double,
    val startSeconds: Long,
    val startTime: String,
    val state: Int,
    val stepPrice: Double,
    val title: String,
    val tops: BiddingDetailTopsBean,
    val viewUser: Int
)
