/*
 * Content, title and url strings carried inside each MessageX.
 */
package com.ky.easyback.model

data class MessageXX(
        val content: String,
        val title: String,
        val url: String
)
