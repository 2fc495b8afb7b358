/*
 * Describes one carousel banner: its image, slot position and the item it references.
 */
package com.kt.goodies.bean

data class BiddingHomeBannersBean(
    val createTime: String,
    val id: String,
    val image: String,
    val position: Int,//轮播图位置
    val refId: String,
    val refType: Int,//轮播图关联类型
    val title: String,
    val updateTime: String
)
