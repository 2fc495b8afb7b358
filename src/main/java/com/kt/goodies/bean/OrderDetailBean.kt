/*
 * Holds one order's details (address, contact, timestamps, coupons, discounts, goods, amounts,
 * optional delivery) and turns its integer state code into a Chinese status label.
 */
package com.kt.goodies.bean

data class OrderDetailBean(
    val address: String,
    val addressId: String,
    val cancelRemark: String,
    val cancelTime: String,
    val coupon: List<OrderPreviewCouponBean>,
    val contact: String,
    val createTime: String,
    val delivery: OrderDetailDeliveryBean?,
    val discountList: List<OrderDetailDiscountBean>,
    val expireSeconds: Long,
    val expireTime: String,
    val extra: String,
    val finishTime: String,
    val giftAmount: Double,
    val goodsList: List<OrderDetailGoodsBean>,
    val id: String,
    val mobile: String,
    val payTime: String,
    val payType: Int,
    val refType: Int,
    val remark: String,
    val sendTime: String,
    val state: Int,
    val thirdNumber: String,
    val totalActual: Double,
    val totalAmount: Double,
    val totalDiscount: Double,
    val userId: String,
) {
    /**
     * Codes -3 to -1 mean returned, returning or cancelled, and 0 to 4 run from awaiting payment
     * to completed; -10 gets the same awaiting-shipment label as 1, and any other code returns an
     * empty string.
     */
    fun getStateStr(): String = when (state) {
        -3 -> "已退货"
        -2 -> "退货中"
        -1 -> "已取消"
        0 -> "待支付"
        1 -> "待发货"
        2 -> "待签收"
        3 -> "待评价"
        4 -> "已完成"
        -10 -> "待发货"
        else -> ""
    }

}
