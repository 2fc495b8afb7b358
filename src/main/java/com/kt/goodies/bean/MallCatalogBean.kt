/*
 * Describes a catalog entry with title, icon, sort value and parent id, holding its child entries
 * as a typed list of MallCatalogChildBean.
 */
package com.kt.goodies.bean

data class MallCatalogBean(
        val catalogs: List<MallCatalogChildBean>,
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
