/*
 * Immutable catalog entry; as a data class, its equals, hashCode and copy cover all nine fields.
 */
package com.kt.goodies.bean

data class BiddingHomeCatalogBean(
    val createTime: String,
    val icon: String,
    val id: String,
    val parentId: String,
    val refType: Int,
    val sort: Int,
    val subTitle: String,
    val title: String,
    val updateTime: String,
)
