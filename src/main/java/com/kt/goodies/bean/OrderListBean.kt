/*
 * Immutable data holder grouping OrderListRecordBean records with integer counters and a flag.
 */
package com.kt.goodies.bean

data class OrderListBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<OrderListRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
