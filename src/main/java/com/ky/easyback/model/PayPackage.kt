/*
 * Holds one pay package's prices, coin amounts, status and sort values, all read-only except one
 * selection flag.
 */
package com.ky.easyback.model

/**
 * isSelect is the only var and defaults to false, so it can be toggled in place; the Number
 * amounts accept integer or decimal values.
 */
data class PayPackage(
    val created_at: String,
    val equal_coin: Int,
    val id: Int,
    val org_id: Int,
    val intro: Any,
    val money: Number,
    val purchase_money: Number,
    val show_money: Number,
    val recharge_money: Number,
    val money_per_month: Number,
    val is_circle_recharge: Int,
    val card_type_id: Int,
    val type: Int,
    val name: String,
    val reward_coin: Int,
    val sort: Int,
    val status: Int,
    var isSelect: Boolean = false,
    val updated_at: String,
    val dollar_money: String,
    val dollar_show_money: String,
    val dollar_recharge_money: String,
    val dollar_money_per_month: String,
    val purchase_tip: String,
    val contract_pay_type: List<Int>
)
