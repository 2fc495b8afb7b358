/*
 * Holds one version record with its platform, url, comment, online flags and creation time.
 */
package com.kt.goodies.bean

data class UpdateBean (
    val comment: String,
    val createTime: String,
    val id: String,
    val isOn: Int,
    val online: Boolean,
    val platform: String,
    val url: String,
    val version: String
)
