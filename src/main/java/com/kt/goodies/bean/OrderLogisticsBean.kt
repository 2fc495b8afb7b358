/*
 * Pairs an integer position with a content string for one logistics entry.
 */
package com.kt.goodies.bean

data class OrderLogisticsBean(
    val position: Int,
    val content: String
)
