package com.ky.easyback.model

/**
 * Immutable tag record; data class equality and hashing compare id, name and sort.
 */
data class PackageTags(
    val id: Int,
    val name: String,
    val sort: Int
)
