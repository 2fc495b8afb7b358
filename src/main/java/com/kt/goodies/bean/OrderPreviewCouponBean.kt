package com.kt.goodies.bean

/**
 * 类描述: 优惠券Bean
 *
 */

data class OrderPreviewCouponBean(
    val id: String,
    val userId: String,
    val amount: Double,
    val type: Int,
    val title: String, //优惠券标题
    val state: Int,
    val endTime: String, //过期时间
    val useTime: String, //使用时间
    val createTime: String,
)
