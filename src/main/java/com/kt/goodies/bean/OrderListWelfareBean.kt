/*
 * Groups a time string with the list of welfare item beans under it.
 */
package com.kt.goodies.bean

data class OrderListWelfareBean(
    val time: String,
    val goods: List<OrderListWelfareItemBean>
)
