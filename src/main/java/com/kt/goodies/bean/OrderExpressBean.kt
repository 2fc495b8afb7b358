/*
 * Holds a parcel-tracking result with its list of tracking entries and maps its string state code
 * to a display label.
 */
package com.kt.goodies.bean

data class OrderExpressBean(
    val com: String,
    val data: List<OrderExpressDataBean>,
    val image: String,
    val ischeck: String,
    val name: String,
    val nu: String,
    val state: String
) {
    val stateName: String
        get() {
            // The match is on exact strings. Codes 8 and 9, any other unlisted code, and a padded
            // value such as " 1" all fall to else and give an empty label.
            return when (state) {
                "0" -> "运输中"
                "1" -> "已揽收"
                "2" -> "出错"
                "3" -> "已签收"
                "4" -> "已退签"
                "5" -> "派件中"
                "6" -> "已退回"
                "7" -> "已转投"
                "10" -> "待清关"
                "11" -> "清关中"
                "12" -> "已清关"
                "13" -> "清关异常"
                "14" -> "已拒签"
                else -> ""
            }
        }
}
