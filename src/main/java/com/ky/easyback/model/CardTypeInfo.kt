/*
 * Stores card type fields with numeric values typed as Number, so any numeric subtype fits; the
 * class is Serializable.
 */
package com.ky.easyback.model

import java.io.Serializable

/**
 * Here duration_unit is a Number, whereas CardType declares it as a String.
 */
data class CardTypeInfo(
    val id: Number,
    val name: String,
    val sort: Number,
    val status: Number,
    val discount: Number,
    val duration: Number,
    val created_at: String,
    val is_default: Number,
    val price_type: Number,
    val updated_at: String,
    val duration_unit: Number,

    ) : Serializable
