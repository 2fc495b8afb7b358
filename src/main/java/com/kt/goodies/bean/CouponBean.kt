package com.kt.goodies.bean

/**
 * 優惠券記録
 */
data class CouponBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<CouponRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
