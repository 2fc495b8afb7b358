/*
 * Reports whether an activity applies, with an optional, nullable coupon.
 */
package com.kt.goodies.bean

data class CheckActivityBean(val activity: Boolean, val coupon: CheckActivityCouponBean?)
