/*
 * Describes one completed deal in the price history and derives display text: a shortened deal
 * time, a ￥ price and a discount label.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

data class BiddingPriceHistoryListBean(
    val avatar: String,
    val city: String,
    val dealPrice: Double, /*成交价*/
    val dealTime: String, /*成交时间*/
    val dealUser: String, /*成交用户*/
    val diffPrice: Double,/*价格差*/
    val discount: Double,/*折扣方案*/
    val id: String, /*	拍卖商品Id*/
    val nickName: String,/*成交用户昵称*/
    val oriPrice: Double,/*原价*/
    val period: Int,
    var position: Int,
    val region: String, /*成交省份*/
) {
    /**
     * Parses dealTime as yyyy-MM-dd HH:mm:ss and reformats it without the year.
     */
    val formatDealTime
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").let { sdf ->
            var time = ""
            Calendar.getInstance().let { calendar ->
                try {
                    calendar.time = sdf.parse(dealTime)
                    time = SimpleDateFormat("MM-dd HH:mm:ss").format(calendar.time)
                } catch (e: ParseException) {
                    // If parsing fails, the stack trace is printed and an empty string is
                    // returned.
                    e.printStackTrace()
                }
            }
            time
        }
    val dealPrice1 get() = "￥" + AppUtils.formatTwoDecimals(dealPrice)
    /**
     * Appends 折 to the Double's default text, so a discount of 8.0 reads as 8.0折.
     */
    val discount1 get() = "$discount" + "折"
}
