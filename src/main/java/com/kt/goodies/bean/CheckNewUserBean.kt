package com.kt.goodies.bean

/**
 * 新規ユーザーかどうかを確認する
 */
data class CheckNewUserBean(
    val isNewUser: Int,
    val points: Int
)
