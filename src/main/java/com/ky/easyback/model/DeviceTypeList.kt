/*
 * Wraps one page of DeviceX items, with page number, page size and total typed as Double.
 */
package com.ky.easyback.model

data class DeviceTypeList(
    val current_page: Double,
    val items: List<DeviceX>,
    val perPage: Double,
    val total: Double,
    val days: Int
)
