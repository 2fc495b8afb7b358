/*
 * Wraps a single content string, with no other fields.
 */
package com.kt.goodies.bean

data class SupportDetailBean(
    val content: String
)
