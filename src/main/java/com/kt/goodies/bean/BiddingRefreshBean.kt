package com.kt.goodies.bean

data class BiddingRefreshBean(
    val currentPrice: Double, //竞拍当前价格
    val goodsId: String,//竞拍商品Id,拍卖商品Id,
    val goodsType: Int,//拍卖标签（0=普拍，1=公开专场竞拍专场）,
    val id: String,//拍卖商品Id,
    val joinRecords: Int, //出价次数
    val joinTime: Int,//参与时间，单位小时
    val joinUser: Int,//参与人数,
    val startSeconds: Int,//开始id，单位秒，不用处理
    val startTime: String,//拍卖商品开始时间,
    val state: Int,//拍卖标签（0=即将开始，1=拍卖中，2=已结束，3=终结）,
    val tops: BiddingDetailTopsBean,
    val viewUser: Int //浏览人数
)
