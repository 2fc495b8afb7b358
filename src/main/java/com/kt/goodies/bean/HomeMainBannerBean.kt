/*
 * Immutable banner record; refId and refType are stored as given and not interpreted here.
 */
package com.kt.goodies.bean

data class HomeMainBannerBean(
    val createTime: String,
    val id: String,
    val image: String,
    val position: Int,
    val refId: String,
    val refType: Int,
    val title: String,
    val updateTime: String
)
