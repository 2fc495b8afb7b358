/*
 * Holds one SKU parameter entry as two ids, each paired with a text value.
 */
package com.kt.goodies.bean

data class GoodsDetailSkuParamsBean(
    val paramId: String,
    val paramValue: String,
    val valueId: String,
    val valueValue: String
)
