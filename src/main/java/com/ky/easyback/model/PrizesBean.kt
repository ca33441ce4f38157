/*
 * Holds a banner and h5_url, with optional start_time and end_time strings.
 */
package com.ky.easyback.model

data class PrizesBean(
    val start_time: String?,
    val end_time: String?,
    val banner: String,
    val h5_url: String
)
