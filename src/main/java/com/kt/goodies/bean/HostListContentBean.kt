package com.kt.goodies.bean

import app.binding.util.AppUtils

/**
 * auctionId	竞拍ID
 * goods	商品名称
 * nickName	用户昵称
 * price	价格
 */
data class HostListContentBean(
        val nickName: String,
        val price: Double,
        val goods: String,
        val auctionId: String
) {

    /**
     * Prefixes the fullwidth yuan sign (U+FFE5) to the price text from formatTwoDecimals.
     */
    fun getPriceStr(): String {
        return "\uffe5${AppUtils.formatTwoDecimals(price)}"
    }
}
