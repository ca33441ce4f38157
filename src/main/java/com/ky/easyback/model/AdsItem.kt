/*
 * Immutable record for one ad entry, nesting an ActionItem with picture, placement, sort,
 * countdown and window-size values.
 */
package com.ky.easyback.model

data class AdsItem(
        val action: ActionItem,
        val app_type: Int,
        val id: Int,
        val pic: String,
        val logo: String,
        val place: String,
        val sort: Int,
        val type: Int,
        val countdown_end_at: String,
        val countdown_start_at: Any,
        val is_show_countdown: Int,
        val name: String,
        val os_type: Int,
        val place_position: String,
        val server_time: String,
        val url: String,
        val window_height: Int,
        val window_width: Int,
        val show_strategy: Int
)
