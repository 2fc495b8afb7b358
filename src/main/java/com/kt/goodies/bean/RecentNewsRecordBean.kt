package com.kt.goodies.bean

data class RecentNewsRecordBean(
    val avatar: String,
    val createTime: Any,
    val dealPrice: Double,
    val dealTime: String,
    val goodsId: String,
    val goodsType: Int,
    val id: String,
    val image: String,
    val nickName: String,
    val oriPrice: Double,
    val savePercent: Double,
    val savePrice: Double,
    val sortId: Int,
    val startSeconds: Int,
    val startTime: String,
    val state: String,
    val title: String,
    val userId: String
) {

    // dealTime holds a date and a time separated by a space; only the time part is shown
    fun getSuccessTime(): String {
        // Throws IndexOutOfBoundsException when dealTime has no space; "d 12:30" yields
        // "于12:30捡漏成功".
        return "于" + dealTime.split(" ")[1] + "捡漏成功"
    }

    fun getDiscount(): String {
        // Double.toString keeps the decimal: 8.0 becomes "8.0折", 8.5 becomes "8.5折".
        return savePercent.toString() + "折"
    }
}
