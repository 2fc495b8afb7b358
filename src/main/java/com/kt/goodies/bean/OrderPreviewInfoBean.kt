/*
 * Holds one text row of the order preview list. For refType 8, the right text is shown without ￥,
 * and a flag reports whether it began with one.
 */
package com.kt.goodies.bean

/**
 * 类描述: 下单页列表Bean
 *
 */

data class OrderPreviewInfoBean(
    val leftText: String,
    val centerText: String,
    val rightText: String,
    val isShowRightIv: Boolean,
    val refType: Int
) {
    fun isShowJalmeVan(): Boolean {
        return refType == 8 && rightText.startsWith("￥")
    }

    fun getRight(): String {
        return if (refType == 8) {
            rightText.replace("￥", "")
        } else {
            rightText
        }
    }
}
