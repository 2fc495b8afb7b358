/*
 * Holds one comment's fields, many typed Any; getUpdateTimeStr derives a date-only string from
 * updateTime.
 */
package com.kt.goodies.bean

data class BiddingCommentRecordBean(
    val avatar: String,
    val content: String,
    val createTime:Any,
    val goodsId: Any,
    val hideName: Any,
    val id: String,
    val imageList: List<String>,
    val nickName: String,
    val orderId: Any,
    val refImage: Any,
    val refTitle: Any,
    val refType: Any,
    val skuId: Any,
    val starAll: Any,
    val starDeliver: Any,
    val starPack: Any,
    val starService: Any,
    val state: Any,
    val updateTime: String,
    val userId: Any,
    val videos: List<Any>
){
    /**
     * Returns the text before the first space, so "a b" gives "a"; without any space the whole
     * updateTime comes back.
     */
    fun getUpdateTimeStr():String{
        val findTimeStr: String = updateTime
        // 按空格拆分为数组，第一个就是日期
        val find_timeStrArray = findTimeStr.split(" ")
        // 获取日期字符串
        val date = find_timeStrArray[0]
        return date
    }

}
