/*
 * One page of BandWidthX items, with its page and count fields typed Double.
 */
package com.ky.easyback.model

data class BandWidthList(
    val current_page: Double,
    val items: List<BandWidthX>,
    val perPage: Double,
    val total: Double
)
