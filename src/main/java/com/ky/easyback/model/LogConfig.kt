/*
 * Immutable pair of log settings, both typed as strings.
 */
package com.ky.easyback.model

data class LogConfig(
    val is_upload: String,
    val max_save_time: String
)
