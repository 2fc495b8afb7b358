/*
 * Holds one SKU's identifiers, stock counts, two prices and title as immutable values.
 */
package com.kt.goodies.bean

data class GoodsSkuBean(
    val goodsId: String,
    val id: String,
    val isDefault: Int,
    val leftStock: Int,
    val lockStock: Int,
    val marketPrice: Double,
    val salePrice: Double,
    val soldStock: Int,
    val title: String
)
