package com.kt.goodies.bean

/**
 * 支付类型实体
 *
 */
data class PayTypeBean(
    val type: Int,
    val resId: Int,
    val typeName: String
)
