/*
 * Describes one invite record; every field is nullable and defaults to null.
 */
package com.ky.easyback.model

data class InviteUserItem(
    val invited_user: InviteUserMobile? = null,
    val created_at: String? = null,
    val duration: String? = null,
    val duration_unit: String? = null
)
