/*
 * Records loss and rtt for one destination, with its timestamp, type, frequency and ids.
 */
package com.ky.easyback.model

data class ProbeResult(
    val destination: String,
    val destination_type: Int,
    val type: Int,
    val frequency: Int,
    val timestamp: Long,
    val loss: Int,
    val rtt: Int,
    val org_id: Int,
    val device_id: Int
)
