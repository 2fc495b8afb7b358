package com.kt.goodies.bean

/**
 * Same paging fields as MyJalmeVanBean, but records carry an Int num.
 */
data class MyPointsLogBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MyPointsLogRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
