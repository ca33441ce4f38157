/*
 * Wraps one page of CardType items with its current_page, perPage and total counts.
 */
package com.ky.easyback.model

data class CardTypeList(
    val current_page: Int,
    val items: List<CardType>,
    val perPage: Int,
    val total: Int
)
