/*
 * Carries a yes-or-no verification result together with a message string.
 */
package com.kt.goodies.bean

data class BuyVerify (val msg: String, val verify: Boolean)
