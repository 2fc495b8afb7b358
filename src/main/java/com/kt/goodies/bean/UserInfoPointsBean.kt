/*
 * Holds a user's point balances together with an optional nested record of a num and an endTime.
 */
package com.kt.goodies.bean

data class UserInfoPointsBean(
    val bonusPoints: Int,
    val giftPoints: Double,
    val id: String,
    val shoppingPoints: Int,
    val taskPoints: Int,
    val pointsRecord: UserInfoPointsEndBean?
)
