/*
 * Holds one order's shipment record: carrier name and code, tracking number, an integer state and
 * timestamps.
 */
package com.kt.goodies.bean

data class OrderDetailDeliveryBean(
    val createTime: String,
    val expressCode: String,
    val expressName: String,
    val expressNo: String,
    val id: String,
    val orderId: String,
    val state: Int,
    val updateTime: String
)
