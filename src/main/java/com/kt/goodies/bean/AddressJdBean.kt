/*
 * Region node linked to its parent by parentId, with mutable status.
 */
package com.kt.goodies.bean

data class AddressJdBean(
    val id: Int,
    val name: String,
    val parentId: Int,
    var status: Boolean
)
