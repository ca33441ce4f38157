/*
 * Wraps one page of RechargeRecord items with its total and paging numbers.
 */
package com.ky.easyback.model

data class OrderRecordBean(
    val items: List<RechargeRecord>,
    val total: Number,
    val perPage: Number,
    val current_page: Number
)
