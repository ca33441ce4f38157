package com.ky.easyback.model

/**
 * A single message entry wrapping its MessageXX content.
 */
data class MessageX(
        val created_at: String,
        val id: String,
        var is_read: Int,
        val message: MessageXX,
        val published_at: String,
        val type: Int
)
