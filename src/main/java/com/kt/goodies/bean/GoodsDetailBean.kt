/*
 * Holds the full detail of one goods item as read-only values, with nested parameter groups and
 * per-SKU price entries. catalogs is typed Any, so its shape goes unchecked.
 */
package com.kt.goodies.bean

data class GoodsDetailBean(
    val backRate: Double,
    val catalogs: Any,
    val content: String,
    val id: String,
    val image: String,
    val images: List<String>,
    val marketPrice: Double,
    val multiSku: Int,
    val params: List<GoodsDetailParamsBean>,
    val salePrice: Double,
    val sales: Int,
    val skuId: String,
    val skuS: List<GoodsDetailSkuBean>,
    val summary: String,
    val title: String,
    val vipDiscount: Double
)
