/*
 * Holds one place entry with numeric code and type, plus a mutable visibility defaulting to 0.
 */
package com.ky.easyback.model

data class CountryCity(
    val sc: String,
    val pinyin: String,
    val code: Int,
    val type: Int,
    val en: String,
    var visibility: Int = 0
)
