/*
 * Holds a buyer's current price; avatar and nickname may be null.
 */
package com.kt.goodies.bean

data class BuyUserInfo(val avatar: String?, val currentPrice: Double, val nickName: String?)
