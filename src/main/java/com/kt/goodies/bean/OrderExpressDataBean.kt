/*
 * One tracking entry. Position is its only var, so it can change after construction.
 */
package com.kt.goodies.bean

data class OrderExpressDataBean(
    val context: String,
    var position: Int,
    val time: String
)
