/*
 * Holds one discount line of an order detail and turns its amount into display pieces: a currency
 * sign, an integer part with its dot, and a decimal tail, all cut from one formatted absolute
 * value.
 */
package com.kt.goodies.bean

import android.graphics.Color
import app.binding.util.AppUtils
import java.math.BigDecimal

data class OrderDetailDiscountBean(
        val amount: Double,
        val id: String,
        val orderId: String,
        val refId: String,
        val refType: Int,
        val title: String,
        var refType0: Int)  {
    /**
     * The value is split at its dot, so the string must contain one. refType -2 shows a fixed
     * label here and leaves the other parts empty.
     */
    val amountFirst: String
        get() = if (refType == -2) "包邮" else {
            AppUtils.formatTwoDecimals(Math.abs(amount)).split(".")[0] + "."
        }

    val amountLast: String
        get() = if (refType == -2) "" else AppUtils.formatTwoDecimals(Math.abs(amount)).split(".")[1]
    /**
     * Only the sign goes here, because the other parts use the absolute amount. For example, -5
     * gives a prefix with a minus, and 0 gives a plain sign.
     */
    val rmb: String
        get() = if (refType == -2) "" else if (BigDecimal(amount)
                        .compareTo(BigDecimal.ZERO) < 0) "-￥" else "￥"
    /**
     * The when has only an else branch, so every refType gets the same colour.
     */
    val textColor: Int
        get() = when (refType) {
            else -> Color.parseColor("#FFF86D2A")
        }
    /**
     * rmb has the sign whenever refType is not -2, so this is true only for refType0 8 together
     * with any refType other than -2.
     */
    val isShowJalmeVan: Boolean
        get() = refType0 == 8 && rmb.contains("￥")
}
