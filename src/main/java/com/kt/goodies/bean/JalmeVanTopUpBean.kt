/*
 * Describes one top-up option: prices, bonus and gift point counts, duration, and a mutable
 * isSelect flag. Its getters build display strings.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils

data class JalmeVanTopUpBean(
    val additionalBonusPoints: Int,
    var isSelect:Boolean,
    val bonusPoints: Int,
    val createTime: String,
    val days: Int,
    val giftPoints: Int,
    val id: String,
    val image: String,
    val prePrice: Double,
    val price: Double,
    val state: Int,
    val firstPrice:Int,
    val title: String
) {
    /**
     * The price strings put ￥ in front of the AppUtils.formatNumber output. getPrePriceNoZero
     * returns the same formatting without the sign.
     */
    fun getPriceStr(): String {
        return "￥${AppUtils.formatNumber(price)}"
    }    fun getPrePriceStr(): String {
        return "￥${AppUtils.formatNumber(prePrice)}"
    }    fun getPrePriceNoZero(): String {
        return AppUtils.formatNumber(prePrice)
    }
    /**
     * Uses only bonusPoints, so 100 gives 送100积分. giftPoints and additionalBonusPoints are not
     * shown here.
     */
    fun getBonusPointsStr():String{
        return "送${bonusPoints}积分"
    }
}
