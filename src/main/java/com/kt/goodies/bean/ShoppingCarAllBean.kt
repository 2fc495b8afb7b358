/*
 * Holds ShoppingCarBean items split into valid and invalid goods lists.
 */
package com.kt.goodies.bean

data class ShoppingCarAllBean(
        val validGoods: List<ShoppingCarBean>,
        val invalidGoods: List<ShoppingCarBean>
)
