/*
 * Carries one app record; Serializable lets it pass whole through Java serialization.
 */
package com.ky.easyback.model

import java.io.Serializable

/**
 * Only is_select and is_my_app are var; omitted optional fields default to null or 0.
 */
data class AppBean(
    val area: String,
    val domains: List<Any>,
    val feature_code: String,
    val id: Int,
    val intro: String,
    val ips: List<Any>,
    val logo: String,
    val name: String,
    val target: Any,
    var is_select: Boolean = false,
    val type: Int,
    var is_my_app: Boolean,
    val flag_types: List<Int>? = null,
    val area_apply_describe : String?=null,
    val is_recharge : Int  = 0,
    val package_name : String? = null
) : Serializable
