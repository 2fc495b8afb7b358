/*
 * Holds one parameter value as an id with its text.
 */
package com.kt.goodies.bean

data class GoodsDetailValuesBean(
    val id: String,
    val value: String
)
