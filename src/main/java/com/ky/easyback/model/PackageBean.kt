/*
 * Serializable package of AppBean entries; serializing it also needs each AppBean to be
 * serializable.
 */
package com.ky.easyback.model

import java.io.Serializable

data class PackageBean(
    val apps: List<AppBean>,
    val created_at: String?,
    val id: Int,
    val name: String,
    val sort: Int,
    val updated_at: String?
) : Serializable
