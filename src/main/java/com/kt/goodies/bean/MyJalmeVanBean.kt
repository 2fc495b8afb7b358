/*
 * Holds one page of MyJalmeVanRecordBean entries with the current, pages, size and total paging
 * counters.
 */
package com.kt.goodies.bean

data class MyJalmeVanBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MyJalmeVanRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
