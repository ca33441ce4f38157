/*
 * Serializable record whose id, type and price may be reassigned after creation.
 */
package com.ky.easyback.model

import java.io.Serializable

data class OsType(
    var id: String,
    var type: Int,
    val name: String,
    val num: Int,
    var price: String
) : Serializable
