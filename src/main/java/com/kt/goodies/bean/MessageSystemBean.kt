/*
 * System message record; getTime keeps only createTime's text before the first space.
 */
package com.kt.goodies.bean

data class MessageSystemBean(
    val id: String,
    val title: String,
    val content: String,
    val createTime: String,
    val level: Int
) {
    fun getTime(): String {
        return createTime.split(" ")[0]
    }
}
