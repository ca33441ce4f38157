/*
 * One page of WelfareExchangeGoods, with current_page, perPage and total alongside.
 */
package com.ky.easyback.model

data class WelfareExchangeList(
    val current_page: Int,
    val items: List<WelfareExchangeGoods>,
    val perPage: Int,
    val total: Int
)
