/*
 * Immutable data holder for one user points entry: amount, type and state codes, reference IDs,
 * and timestamps kept as strings.
 */
package com.kt.goodies.bean

data class JalmeVanAccountInfoBeanRecordBean(
    val createTime: String,
    val expiryTime: String,
    val id: String,
    val num: Double,
    val pointsType: Int,
    val refId: String,
    val refType: Int,
    val state: Int,
    val title: String,
    val useNum: Int,
    val userId: String
)
