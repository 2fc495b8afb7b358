/*
 * Holds one user's entry in the bidding list, with avatar, location and shotPrice, and builds a
 * display string from that price.
 */
package com.kt.goodies.bean

import app.binding.util.formatTwoDecimals

/**
 *  用户信息
 */
data class BiddingDetailTopsUserBean(
    val auctionId: String,
    val avatar: String,
    val city: String,
    val createTime: String,
    val id: String,
    val nickName: String,
    val region: String,
    val shotPrice: Double,
    val userId: String
) {
    /**
     * Puts the yuan sign before whatever formatTwoDecimals returns for shotPrice.
     */
    fun getPriceStr(): String {
        return "￥${formatTwoDecimals(shotPrice)}"
    }
}
