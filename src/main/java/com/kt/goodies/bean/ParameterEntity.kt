/*
 * Holds one named option with enable and selected flags that can be changed.
 */
package com.kt.goodies.bean

data class ParameterEntity(
    val id: String,
    var name: String,
    var enable: Boolean,
    var selected: Boolean
)
