/*
 * Immutable holder pairing a link and a page URL with an integer type.
 */
package com.ky.easyback.model

data class ActionItem(
        val href: String,
        val type: Int,
        val h5_url:String
)
