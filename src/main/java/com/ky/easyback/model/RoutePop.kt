/*
 * Holds app_id, name, status, is_default and mode, plus a mutable is_select flag that defaults to
 * false.
 */
package com.ky.easyback.model

data class RoutePop(
    val app_id: Int,
    val name: String,
    val status: Int,
    val is_default: Int,
    val mode: Int,
    var is_select : Boolean = false
)
