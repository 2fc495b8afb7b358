/*
 * Groups one bidding item's prices, points cost, title and images with its paged bid records and
 * banner entries.
 */
package com.kt.goodies.bean

/**
 * postBuy is typed Any, so callers must check its runtime type before use.
 */
data class BiddingRemainBean (val auctionPagingRespDTOS: List<BiddingGoodsRecord>,
                              val backRate: Double,
                              val costPoints: Int,
                              val id: String,
                              val image: String,
                              val imageList: List<BiddingRemainBannerBean>,
                              val oriPrice: Double,
                              val postBuy: Any,
                              val startPrice: Double,
                              val stepPrice: Double,
                              val title: String)
