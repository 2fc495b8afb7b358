/*
 * Data holder carrying a single name string for one goods entry.
 */
package com.kt.goodies.bean

data class OrderListGoodsItemBean(
    val name: String
)
