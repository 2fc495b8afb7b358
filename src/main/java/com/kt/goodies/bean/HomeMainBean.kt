package com.kt.goodies.bean

/**
 * recommends is typed Any, so callers must check its runtime type before using it.
 */
data class HomeMainBean(
    val banners: List<HomeMainBannerBean>, // 轮播图
    val catalogs: List<HomeMainCatalogBean>, // 分类
    val centerBanners: List<HomeMainBannerBean>, // home center area
    val goodMallChosens: List<MallGoodsListBean>, // 商城精选
    val cardDiscounts: List<MallGoodsListBean>, // 卡券折扣
    val topicDTOS: List<HomeMainBannerTopicBean>, // 专题
    val recommends: Any // 推荐实体
)
