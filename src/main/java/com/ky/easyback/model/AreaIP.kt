/*
 * Groups an area and its IP list with two PingData values, prev and after.
 */
package com.ky.easyback.model

import java.io.Serializable

data class AreaIP(
    val area: String,
    val prev: PingData,
    val ips: List<String>,
    val after: PingData
) : Serializable
