/*
 * Gift points as a Double plus a points record that may be null.
 */
package com.kt.goodies.bean

data class JalmeVanAccountInfoBean(
    val giftPoints: Double,
    val pointsRecord: JalmeVanAccountInfoBeanRecordBean?
)
