package com.kt.goodies.bean

/**
 * 検査領取可能優惠券
 */
data class CheckActivityCouponBean(
    //券id
    val id: String,
    //用戶id
    val userId: String,
    //減免金額
    val amount: Double,
    //滿減金額
    val fullPrice: Double,
    //標題
    val title: String,
    //類型
    val type: Int,
    //狀態
    val state: Int,
    //有效期
    val endTime: String,
    //開始時間
    val createTime: String
)
