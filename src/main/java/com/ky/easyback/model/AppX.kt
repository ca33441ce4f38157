/*
 * Mutable app record where is_select and isCheck default to false and type to 1.
 */
package com.ky.easyback.model

import java.io.Serializable

data class AppX(
    var id: Int,
    var name: String,
    var logo: String,
    var feature_code: String,
    var area: String,
    var intro: String,
    var is_select: Boolean = false,
    var isCheck: Boolean = false,
    var type: Int = 1
) : Serializable
