/*
 * Immutable catalog entry; parentId and sort are only stored, never applied as hierarchy or order.
 */
package com.kt.goodies.bean

data class HomeMainCatalogBean(
    val createTime: String,
    val icon: String,
    val id: String,
    val parentId: String,
    val refType: Int,
    val sort: Int,
    val subTitle: String,
    val title: String,
    val updateTime: String
)
