/*
 * One page of address records plus its paging counters.
 */
package com.kt.goodies.bean

data class AddressBean(
    val current: Int,
    val pages: Int,
    val records: List<AddressListBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
