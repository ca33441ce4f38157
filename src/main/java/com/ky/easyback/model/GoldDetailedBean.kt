/*
 * Immutable record of one titled entry tying user and detail ids to coin, money and duration
 * values.
 */
package com.ky.easyback.model

/**
 * money is typed Number, so it may hold an Int or a Double and must be converted before
 * arithmetic.
 */
data class GoldDetailedBean(
    val id: Int,
    val user_id: Int,
    val title: String,
    val created_at: String,
    val type: Int,
    val detail_id: Int,
    val coin: String,
    val last_coin: Int,
    val order_no: String,
    val money: Number,
    val duration: String,
    val duration_unit: Int,
    val resource_type: Int
)
