/*
 * Immutable topic record; banner, content and timestamps are plain strings, not parsed here.
 */
package com.kt.goodies.bean

data class HomeMainBannerTopicBean(
    val createTime: String,
    val id: String,
    val banner: String,
    val topicType: Int,
    val content: String,
    val state: Int,
    val title: String,
    val updateTime: String
)
