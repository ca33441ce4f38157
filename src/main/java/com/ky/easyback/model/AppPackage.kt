/*
 * Holds one package entry; price and pic stay mutable after creation.
 */
package com.ky.easyback.model

import java.io.Serializable

data class AppPackage(
    val id: Double,
    val title: String,
    var price: String,
    var pic: String
) : Serializable
