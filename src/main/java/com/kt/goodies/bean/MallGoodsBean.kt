package com.kt.goodies.bean

/**
 * Same paging fields as MyJalmeVanBean and MyPointsLogBean; only the records item type differs.
 */
data class MallGoodsBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MallGoodsListBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
