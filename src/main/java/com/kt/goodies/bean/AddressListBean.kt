/*
 * Immutable address entry; every field except isDefault is a String, including ids and timestamps.
 */
package com.kt.goodies.bean

data class AddressListBean(
    val address: String,
    val addressId: String,
    val contact: String,
    val createTime: String,
    val id: String,
    val isDefault: Boolean,
    val mobile: String,
    val tags: String,
    val updateTime: String,
    val userId: String
)
