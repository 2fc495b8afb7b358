/*
 * Data holder pairing a time string with a list of goods items.
 */
package com.kt.goodies.bean

data class OrderListGoodsBean(
    val time: String,
    val goods: List<OrderListGoodsItemBean>
)
