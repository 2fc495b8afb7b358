/*
 * Holds one goods line of the order preview page. From it, refType picks visibility and price
 * format, and buyCount with backRate builds the points text.
 */
package com.kt.goodies.bean

import android.view.View
import app.binding.util.AppUtils

/**
 * 类描述: 下单页商品Bean
 *
 */

data class OrderPreviewGoodsBean(
    val actualPrice: Double, //实际支付价
    val actualTotalAmount: Double, //实际支付总价
    val backRate: Double,
    val buyCount: Int, //购买个数
    val buyVerify: OrderPreviewBuyVerifyBean,
    val goodsId: String,
    val goodsImage: String,
    val goodsTitle: String,
    val goodsType: Int,
    val marketPrice: Double,
    val salePrice: Double, //销售价
    val skuId: String,
    val skuTitle: String,
    val totalAmount: Double,
    val vipDiscount: Double,
    var refType: Int,
) {
    fun isShowJalmeVan(): Boolean {
        return refType == 8
    }

    /**
     * Returns a View visibility constant rather than a Boolean, so it can bind straight to a
     * visibility property.
     */
    fun isShowPointText(): Int {
        return if (refType == 7) View.VISIBLE else View.GONE
    }

    fun getPointText(): String {
        // Example: buyCount 2 and backRate 1.5 give 3.0 points before formatting, and 2 × 7 gives
        // 14 days.
        val point = AppUtils.trimNumber(AppUtils.formatNumber(buyCount * backRate))
        return "送${point}积分和${buyCount * 7}天体验会员将在确认收货后立即到账和生效"
    }

    fun getBuyCountStr(): String {
        return "x${buyCount}"
    }

    fun getSalePriceStr(): String {
        // For refType 8 the price has no ￥ sign.
        return if (refType == 8) {
            AppUtils.formatNumber(salePrice)
        } else {
            "￥${AppUtils.formatNumber(salePrice)}"
        }
    }
}
