/*
 * Pairs an Int num with a name, and data class equality compares both fields.
 */
package com.ky.easyback.model

data class ResourceItem(
    val num: Int,
    val name: String
)
