/*
 * Pairs a count with its end time string; UserInfoPointsBean may hold one or none.
 */
package com.kt.goodies.bean

data class UserInfoPointsEndBean(
    val num: Int,
    val endTime: String,
)
