/*
 * Holds the name string of one entry in OrderListWelfareBean.goods.
 */
package com.kt.goodies.bean

data class OrderListWelfareItemBean(
    val name: String
)
