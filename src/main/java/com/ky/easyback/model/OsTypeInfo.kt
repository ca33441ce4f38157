/*
 * Serializable record with Number id, num and price; only type can be reassigned.
 */
package com.ky.easyback.model

import java.io.Serializable

data class OsTypeInfo(
    val id: Number,
    var type: Int,
    val num: Number,
    val name: String,
    val price: Number
) : Serializable
