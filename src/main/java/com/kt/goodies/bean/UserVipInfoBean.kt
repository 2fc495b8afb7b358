/*
 * Holds VIP period fields and derives a display end time from the endTime text.
 */
package com.kt.goodies.bean

import android.text.TextUtils

data class UserVipInfoBean(
    val endTime: String,
    val id: String,
    val startTime: String,
    val updateTime: String,
    val vipType: Int,
) {

    fun getEndTimeStr(): String {
        if (TextUtils.isEmpty(endTime)) {
            return ""
        }

        // Keeps the text before the first space, so "A B" gives "A"; with no space, the whole
        // string comes back.
        return endTime.split(" ")[0]
    }
}
