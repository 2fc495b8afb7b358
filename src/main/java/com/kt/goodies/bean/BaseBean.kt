/*
 * Holds an Int code, a message, a success flag and a payload of any type T.
 */
package com.kt.goodies.bean

data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val success: Boolean,
    val data:T
)
