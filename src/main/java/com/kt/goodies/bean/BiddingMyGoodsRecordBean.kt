package com.kt.goodies.bean

/**
 * Fields declared var, such as currentPrice, state and buyUserList, feed the generated equals and
 * hashCode, so reassigning one changes equality.
 */
data class BiddingMyGoodsRecordBean(
    val auctionId: String,//竞拍ID
    val avatar: String,//头像
    val backPoints: Int,//归还积分
    val bonusPoints: Int,//奖励积分
    val costPoints: Int,//每次消耗积分
    val createTime: String,
    var currentPrice: Double,//当前价
    val dealPrice: Double,//成交价
    val expireSeconds: Int,
    val expireTime: String,
    var firstTimeMillis: Long,
    val goodsId: String,//物品ID
    val goodsNum: Int,//物品剩余数量
    val goodsType: Int,
    //物品类型
    val id: String,//ID
    val image: String,//图片
    val joinState: Int,//参与状态
    var joinTime: Long,
    val nickName: String,//昵称
    val orderState: Int,//订单状态
    val oriPrice: Double,//原价
    val refOrder: String,
    val settleState:Int,//结算状态
    val shotCount: Int,//射击次数
    val shotPrice: Double,//射击价格
    var state: String,
    val taskPoints: Int,
    val title: String,//标题
    val totalAmount: Double,
    val updateTime: String,
    val userId: String,
    var buyUserList: List<BuyUserInfo>//历史参与记录
) {
    /**
     * 显示剩余数量
     */
    fun getRemainGoodsNum(): String {
        return "剩余${goodsNum}件"
    }

    /**
     * A function named getCostPoints would clash with the JVM getter generated for costPoints.
     */
    fun getCostPoints1(): String {
        return "每次消耗${costPoints}积分"
    }
}
