package com.kt.goodies.bean

/**
 *  选品详情中返回我参与的信息
 */
data class BiddingDetailMyJoinBean(
    val actualCount: Int,
    val bonusPoints: Any,
    val joinCount: Int,
    val joinState: Int,
    val orderState: Any,
    val refOrder: String,
    val taskPoints: Any,
    val totalAmount: Any


)
