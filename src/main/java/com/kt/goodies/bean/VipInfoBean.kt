/*
 * Immutable value holder for VIP figures: points, days, price, discount, coupon and shipping
 * counts.
 */
package com.kt.goodies.bean

data class VipInfoBean(
    val bonusPoints: Int,
    val days: Int,
    val price: Double,
    val discountAmount: Double,
    val couponAmount: Double,
    val shippingNum: Int,
    val useShippingNum: Int,
    val meetDayNum: Int,
    val vipYear: Boolean
)
