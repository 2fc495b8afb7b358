/*
 * Holds one user's profile fields, order counts, nested points record and VIP details as an
 * immutable data class.
 */
package com.kt.goodies.bean

/**
 * The vipInfo field is nullable, so callers must null-check it before calling getEndTimeStr on it.
 */
data class UserInfoBean(
    val auctionNum: Int,
    val avatar: String,
    val birthday: String,
    val giftOrderNum: Int,
    val id: String,
    val invStr: String,
    val mallOrderNum: Int,
    val mobile: String,
    val nickName: String,
    val points: UserInfoPointsBean,
    val preId: String,
    val sex: Int,
    val vipBanner: String,
    val vipEnabled: Boolean,
    val vipInfo: UserVipInfoBean?
)
