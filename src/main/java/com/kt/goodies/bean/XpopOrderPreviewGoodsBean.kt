/*
 * Immutable value holder for one previewed order item's image, message and SKU fields.
 */
package com.kt.goodies.bean

data class XpopOrderPreviewGoodsBean(val goodsImage:String,val msg:String,val skuId:String,val skuName:String,val skuTitle:String)
