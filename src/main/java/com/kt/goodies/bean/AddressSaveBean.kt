/*
 * Wraps a single id string for a saved address.
 */
package com.kt.goodies.bean

data class AddressSaveBean(
    val id: String
)
