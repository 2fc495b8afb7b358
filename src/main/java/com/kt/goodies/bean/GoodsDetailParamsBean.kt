/*
 * Holds one parameter group, its values and a mutable selection.
 */
package com.kt.goodies.bean

/**
 * childSelectId and childSelectName start empty. Because they are constructor vars, setting them
 * changes equals and hashCode.
 */
data class GoodsDetailParamsBean(
    val id: String,
    val title: String,
    val values: List<GoodsDetailValuesBean>,
    var childSelectId: String = "",
    var childSelectName: String = ""
)
