/*
 * Serializable parent entry holding its IndustryChildren and a mutable isSelect flag that starts
 * false.
 */
package com.ky.easyback.model

import java.io.Serializable

data class IndustryBean(
    val children: List<IndustryChildren>,
    val id: Int,
    val name: String,
    var isSelect: Boolean = false
) : Serializable
