/*
 * Groups a user's profile fields, points and token string as immutable data, with generated
 * equality and copy.
 */
package com.kt.goodies.bean

data class LoginBean(
        val avatar: String,
        val birthday: String,
        val id: String,
        val invStr: String,
        val mobile: String,
        val nickName: String,
        val sex: Int,
        val token: String,
        val points: Int,
        val newUser: Int
)
