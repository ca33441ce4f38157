/*
 * Carries one card type's fields as a Serializable data class, so a whole instance can be passed
 * where Java serialization is used; is_default and is_select are its only mutable properties.
 */
package com.ky.easyback.model

import java.io.Serializable

/**
 * is_select defaults to false, so it can be left out at construction and toggled later.
 */
data class CardType(
    val created_at: String,
    val discount: Int,
    val duration: Int,
    val duration_unit: String,  //时长单位
    val id: Int,
    var is_default: Int,
    val is_required: Int,
    val name: String,
    val price_type: Int,
    val sort: Int,
    val status: Int,
    val updated_at: String,
    val days: String,
    val amount: Amount,
    var is_select: Boolean = false
) : Serializable
