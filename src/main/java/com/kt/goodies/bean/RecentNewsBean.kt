/*
 * Holds one page of RecentNewsRecordBean records with current page, page count, size and total.
 */
package com.kt.goodies.bean

data class RecentNewsBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecentNewsRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
