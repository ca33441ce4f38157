/*
 * One page of MessageX items with paging counts and server time.
 */
package com.ky.easyback.model

data class MessageBean(
    val current_page: Int,
    val items: List<MessageX>,
    val perPage: Int,
    val server_time: String,
    val total: Int
)
