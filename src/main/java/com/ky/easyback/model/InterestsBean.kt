/*
 * Holds one interest entry; only is_select is mutable, and it starts false.
 */
package com.ky.easyback.model

data class InterestsBean(
    val created_at: String,
    val id: Int,
    val logo: String,
    val name: String,
    val sort: Int,
    val type: Int,
    val updated_at: String,
    var is_select: Boolean = false
)
