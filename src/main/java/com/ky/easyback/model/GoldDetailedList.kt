/*
 * One page of GoldDetailedBean entries, with total, page size and current page as Int.
 */
package com.ky.easyback.model

data class GoldDetailedList(
    val items: List<GoldDetailedBean>,
    val total: Int,
    val perPage: Int,
    val current_page: Int
)
