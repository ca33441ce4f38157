/*
 * Holds a bandwidth entry's id, name, price, size, type, area and timestamps, all read-only.
 */
package com.ky.easyback.model

data class BandWidthX(
    val id: Int,
    val name: String,
    val price: Double,
    val bandwidth: Int,
    val type: Int,
    val bandwidth_area: Int,
    val created_at: String,
    val updated_at: String
)
