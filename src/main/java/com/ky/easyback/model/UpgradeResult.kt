/*
 * Holds one upgrade record's fields, with timestamps, version and is_warning kept as strings.
 */
package com.ky.easyback.model

data class UpgradeResult(
    val app_type: Int,
    val created_at: String,
    val detail: String,
    val id: Int,
    val is_force: Int,
    val os_type: Int,
    val updated_at: String,
    val url: String,
    val version: String,
    val is_warning:String
)
