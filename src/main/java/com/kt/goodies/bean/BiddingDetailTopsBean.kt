package com.kt.goodies.bean

/**
 *  选品详情中返回的列表集合
 */
data class BiddingDetailTopsBean(
    val joinRecords: Int,// 拍卖参与一览  总量
    val list: List<BiddingDetailTopsUserBean>// 用户一览表

)
