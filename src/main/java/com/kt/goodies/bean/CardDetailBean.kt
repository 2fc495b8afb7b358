/*
 * Holds one points card record along with a points label derived from it.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils

data class CardDetailBean(
    val id: String,
    val title: String,
    val userId: String,
    val refId: String,
    val refType: Int,
    val pointsType: Int,
    val num: Double,

    val useNum: Int,

    val createTime: String,
    val expiryTime: String,
    val state: Int,
    val goodsId: String,
    val goodsImage: String,
    val goodsTitle: String
) {
    /**
     * Recomputed on each read: num goes through two AppUtils helpers and the result is wrapped in
     * a fixed label.
     */
    val bonusPointsStr: String
        get() = "送${AppUtils.trimTrailingZeros(AppUtils.formatTwoDecimals(num))}积分"
}
