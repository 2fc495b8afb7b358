/*
 * Holds one order record and derives display strings and Android View visibility constants from
 * its numeric state, refType, goodsList counts and totalActual.
 */
package com.kt.goodies.bean

import android.view.View
import app.binding.util.AppUtils

data class OrderListRecordBean(
    val address: String,
    val addressId: String,
    val cancelRemark: String,
    val cancelTime: String,
    val contact: String,
    val createTime: String,
    val expireTime: String,
    val extra: String,
    val finishTime: String,
    val giftAmount: Double,
    val goodsList: List<OrderListRecordGoodsBean>,
    val id: String,
    val mobile: String,
    val payTime: String,
    val payType: Int,
    val refType: Int,
    val remainPaySeconds: Long,//还有多少秒
    val remark: String,
    val sendTime: String,
    val state: Int,
    val thirdNumber: String,
    val totalActual: Double,
    val totalAmount: Double,//总金额
    val totalDiscount: Double,
    val userId: String,
) {
    /**
     * Sums totalCount over goodsList, so an empty list gives 0; counts 2 and 3 give 5 in the text.
     */
    fun getGoodsCount(): String {
        var goodsCount = 0;
        goodsList.forEach {
            goodsCount += it.totalCount;
        }
        // The text ends with the paid-amount label, and the amount itself comes from
        // getOrderAmount.
        return "共${goodsCount}件商品 实付款："
    }

    fun getOrderAmount(): String {
        // Uses totalActual, not totalAmount.
        return AppUtils.formatTwoDecimals(totalActual);
    }

    fun getOrderTime(): String {
        return createTime;
    }

    fun showBtn(): Int {
        return when(state) {
            -10, 0, 1, 2 -> View.VISIBLE;
            // State 3 shows the button only when refType is 2, while states -10, 0, 1 and 2 always
            // show it.
            3 -> if (refType == 2) View.VISIBLE else View.GONE;
            else -> View.GONE
        };
    }

    fun showEndCountdownTime(): Int {
        // The countdown is visible only in state 0, which getStateStr labels as awaiting payment.
        return if (state != 0) View.GONE else View.VISIBLE;
    }

    fun getStateStr(): String {
        // States -10 and 1 share one label, and unknown states give an empty string.
        return when(state) {
            -10 -> "待发货";
            -3 -> "已退货";
            -2 -> "退货中";
            -1 -> "已取消";
            0 -> "待支付";
            1 -> "待发货";
            2 -> "待签收";
            3 -> "待评价";
            4 -> "已完成";
            else -> ""
        };
    }

    fun btnText(): String {
        // States without an action, such as -1 or 4, return empty text, and showBtn hides the
        // button for them too.
        return when(state)  {
            -10, 1 -> "提醒发货";
            0 -> "去付款";
            2 -> "确认收货";
            3 -> "立即评论"
            else -> ""
        };
    }

    fun showLookBtn(): Int {
        // Visible only in state 2, whose button text is confirm receipt.
        return if (state != 2) View.GONE else View.VISIBLE;
    }
}
