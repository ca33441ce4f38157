/*
 * Groups three strings, h5_url, logo and type, into one immutable value.
 */
package com.ky.easyback.model

data class ChangePicsBean(
    val h5_url: String,
    val logo: String,
    val type: String
)
