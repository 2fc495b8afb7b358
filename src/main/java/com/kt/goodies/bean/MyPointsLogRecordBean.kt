/*
 * Holds a points log entry, shown as a signed Int and a title.
 */
package com.kt.goodies.bean

data class MyPointsLogRecordBean(
    val createTime: String,
    val id: String,
    val num: Int,
    val pointsType: Int,
    val subTitle: String,
    val title: String,
    val userId: String
) {
    fun getNumStr(): String {
        // Zero is shown as +0.
        return if (num >= 0) "+$num" else num.toString()
    }


    /**
     * Type 0 gives the title alone; any other type adds two spaces and subTitle.
     */
    fun getContent(type: Int): String {
        return if (type == 0) title else title + "  " + subTitle
    }


}
