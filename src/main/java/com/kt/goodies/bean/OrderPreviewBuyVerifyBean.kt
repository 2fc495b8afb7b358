/*
 * Carries a verify flag together with a message string for a purchase check.
 */
package com.kt.goodies.bean

data class OrderPreviewBuyVerifyBean(
    val msg: String,
    val verify: Boolean
)
