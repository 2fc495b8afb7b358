/*
 * Gathers an order preview: coupons, default address, discounts and goods lists, plus Double
 * totals and an orderVerify flag. No total is computed here; every value is carried as given.
 */
package com.kt.goodies.bean

data class OrderPreviewBean(
    val coupon: List<OrderPreviewCouponBean>,
    val defaultAddr: AddressListBean,
    val discountList: List<Discount>,
    val goodsList: List<OrderPreviewGoodsBean>,
    val orderFeeAmount: Double,
    val orderVerify: Boolean,
    val totalAmount: Double,
    val totalDiscount: Double,
    val totalOriginal: Double,
    val totalRealDiscount: Double,
    val userAmount: Double
)
