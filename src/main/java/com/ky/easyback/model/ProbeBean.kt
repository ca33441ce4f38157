/*
 * Groups a list of TargetBean items with an upload_url, device_id and status.
 */
package com.ky.easyback.model

data class ProbeBean(
    val items: List<TargetBean>,
    val upload_url: String,
    val device_id: Int,
    val status: Int
)
