/*
 * Holds one discount's amount, title, order id and reference.
 */
package com.kt.goodies.bean

data class Discount(
    val amount: Double,
    val id: Any,
    val orderId: Any,
    val refId: String,
    val refType: Int,
    val title: String
)
