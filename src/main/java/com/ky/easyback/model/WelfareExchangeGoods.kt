/*
 * Describes one exchangeable product, with its coin cost, exchanged and total counts, image URL
 * and sort value.
 */
package com.ky.easyback.model

data class WelfareExchangeGoods(
    val id: Int,
    val name: String,
    val org_id: Int,
    val product_exchanged_num: Int,
    val product_total_num: Int,
    val cost_coin_num: Int,
    val card_type_id: Int,
    val product_type: Int,
    val detail_id: Int,
    val product_img_url: String,
    val sort: Int,
    val created_at: String,
    val updated_at: String
)
