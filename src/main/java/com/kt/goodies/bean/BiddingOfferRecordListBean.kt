/*
 * Holds one bid record for an auction item and derives a display price prefixed with ￥ from the
 * numeric shot price.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils

data class BiddingOfferRecordListBean(
    val auctionId: String,
    val avatar: String,
    val city: String,
    val createTime: String,
    val id: String,
    val nickName: String,
    var region: String,
    val shotPrice: Double, /*价格，1.00*/
    val userId: String
) {
    /**
     * The getter recomputes the price on every read through AppUtils.formatTwoDecimals.
     */
    val price get() = "￥" + AppUtils.formatTwoDecimals(shotPrice)
}
