/*
 * Holds counts, point values, state and user-type codes, ids and timestamp strings for an auto
 * offer; every field is non-null and set only through the constructor.
 */
package com.kt.goodies.bean

data class BiddingAutoOfferBean(
    val actualCount: Int,
    val auctionId: String,
    val bonusPoints: Int,
    val createTime: String,
    val id: String,
    val joinCount: Int,
    val perPoints: Int,
    val state: Int,
    val taskPoints: Int,
    val updateTime: String,
    val userId: String,
    val userType: Int
)
