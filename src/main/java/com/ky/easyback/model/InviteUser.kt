/*
 * Holds a page of invited-user items with paging counts and server time.
 */
package com.ky.easyback.model

data class InviteUser(
    val items: List<InviteUserItem>? = null,
    val total: Int? = null,
    val perPage: Int? = null,
    val current_page: Int? = null,
    val server_time: String? = null
)
