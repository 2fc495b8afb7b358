/*
 * Holds one coupon record and derives display text from it; the list item type is the raw type,
 * and amount and dates go through AppUtils.
 */
package com.kt.goodies.bean

import app.binding.util.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CouponRecordBean(
    //金額
    val amount: Double,
    //是否可以使用
    var canUse: Boolean,
    //生成時間
    val createTime: String,
    //有效期
    val endTime: String,
    //滿額
    val fullPrice: Double,
    //券id
    val id: String,
    //狀態
    val state: Int,
    //標題
    val title: String,
    //類型
    val type: Int,
    //使用時間
    val useTime: Any,
    //用戶id
    val userId: String
) : MultiItemEntity {
    override val itemType: Int
        get() = type
    val amountStr: String
        get() = AppUtils.formatNumber(amount)
    /**
     * Keeps endTime's text before its first space, or all of it if none.
     */
    val endTimeStr: String
        get() = "有效期至${endTime.split(" ")[0]}"
    val useTimeStr: String
        get() = "${AppUtils.formatDate(createTime)}-${AppUtils.formatDate(endTime)}"
}
