/*
 * Wraps a single title string in an immutable data class.
 */
package com.kt.goodies.bean

data class VipCenterGoodsBean(
    val title: String
)
