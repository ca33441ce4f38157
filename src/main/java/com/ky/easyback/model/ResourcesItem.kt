/*
 * Lists AppPackage and OsType entries, with created, updated and expiry times kept as strings, and
 * implements Serializable.
 */
package com.ky.easyback.model

import java.io.Serializable

data class ResourcesItem(
    val app_packages: List<AppPackage>,
    val created_at: String,
    val expired_at: String,
    val os_types: List<OsType>,
    val updated_at: String
): Serializable
