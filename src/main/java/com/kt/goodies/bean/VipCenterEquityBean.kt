/*
 * Pairs some text with an image resource id and an integer position.
 */
package com.kt.goodies.bean

data class VipCenterEquityBean(
    val position: Int,
    val text: String,
    val imgResId: Int
)
