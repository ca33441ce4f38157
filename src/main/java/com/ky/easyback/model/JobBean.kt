/*
 * Immutable job record; as a data class it gets value equality and copy.
 */
package com.ky.easyback.model

data class JobBean(
    val id: Int,
    val logo: String,
    val name: String,
    val sort: Int,
    val type: Int,
    val created_at: String,
    val updated_at: String
)
