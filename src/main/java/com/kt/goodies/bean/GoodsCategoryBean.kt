package com.kt.goodies.bean

/**
 * 商品分類
 */
data class GoodsCategoryBean(
    //banner圖
    val banner: String,
    //主題内容
    val content: String,
    //創建時間
    val createTime: String,
    //物品清單
    val goodsList: List<MallGoodsListBean>,
    //主題id
    val id: String,
    //狀態
    val state: Int,
    //主題標題
    val title: String,
    //主題類型
    val topicType: Int,
    //更新時間
    val updateTime: String
)
