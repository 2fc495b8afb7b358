/*
 * Holds one SKU's id, its sale and market prices, and its parameter entries.
 */
package com.kt.goodies.bean

data class GoodsDetailSkuBean(
    val id: String,
    val salePrice: Double,
    val marketPrice: Double,
    val params: List<GoodsDetailSkuParamsBean>
)
