package com.kt.goodies.bean

import android.text.TextUtils

/**
 *  评价列表中的一条评价
 */
data class BiddingDetailCommentListBean(
    val avatar: String,
    val content: String,
    val goodsId: String,
    val id: String,
    val imageList: List<String>,
    val nickName: String,
    val orderId: String,
    val refType: Int,
    val skuId: String,
    val starAll: Int,
    val starDeliver: Int,
    val starPack: Int,
    val starService: Int,
    val state: Int,
    val updateTime: String,
    val userId: String,
    val videos: List<String>
) {
    /**
     * 更新时间中第一个空格之前的部分
     */
    fun getUpdateTimeStr(): String =
        if (TextUtils.isEmpty(updateTime)) "" else updateTime.split(" ")[0]
}
