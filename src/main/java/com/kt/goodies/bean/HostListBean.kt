package com.kt.goodies.bean

/**
 * 热拍消息
 *
 * id	消息ID
 * content	消息内容
 */
data class HostListBean(
        val id: String,
        val content: String,
        val createTime: String
)
