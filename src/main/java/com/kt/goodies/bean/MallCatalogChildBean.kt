/*
 * Repeats MallCatalogBean's fields for a child entry, except that catalogs is typed Any, so any
 * nested children carry no element type.
 */
package com.kt.goodies.bean

data class MallCatalogChildBean(
        val catalogs: Any,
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
