/*
 * Holds one bidding item; price, countdowns, state and buyers stay reassignable after
 * construction.
 */
package com.kt.goodies.bean

data class BiddingGoodsRecord(
    val avatar: String?,
    val costPoints: Int,
    var currentPrice: Double,
    var firstTimeMillis: Long,//竞价首次倒计时，
    val goodsId: String,
    val goodsNum: Int,//商品数量
    val goodsType: Int,//商品类型
    val id: String,//记录id
    val image: String,
    var joinTime: Long,//竞价参与者倒计时
    val nickName: String?,
    val oriPrice: Double,//原价
    var startSeconds: Long,//竞价开始倒计时，
    var state: Int,//竞价状态
    val title: String,
    var buyUserList: List<BuyUserInfo>
) {
    /**
     * Per-bid points label, e.g. costPoints 5 gives 每次消耗5积分.
     */
    fun getCostPoints1() = "每次消耗${costPoints}积分"
    /**
     * Stock label, e.g. goodsNum 3 gives 剩余3件.
     */
    fun getRemainGoodsNum() = "剩余${goodsNum}件"
}
