/*
 * Holds one entry with a Double num, which getNumStr shows with a sign.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils
import java.math.BigDecimal

data class MyJalmeVanRecordBean(
    val createTime: String,
    val id: String,
    val num: Double,
    val pointsType: Int,
    val subTitle: String,
    val title: String,
    val userId: String
) {
    fun getNumStr(): String {
        // Zero, including -0.0, counts as non-negative, so 0.0 gets a + prefix.
        return if (BigDecimal(num).compareTo(BigDecimal.ZERO)>=0) "+"+AppUtils.formatNumber(num) else AppUtils.formatNumber(num)
    }
}
