/*
 * Serializable device entry whose num can change while every other field stays fixed.
 */
package com.ky.easyback.model

import java.io.Serializable

data class DeviceX(
    val id: Int,
    val type: Int,
    val name: String,
    val price: Double,
    val up_limit: String? = null,
    var num: Int
) : Serializable
