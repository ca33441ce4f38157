/*
 * Wraps an invited user's mobile string, which is nullable and null by default.
 */
package com.ky.easyback.model

data class InviteUserMobile(
    val mobile: String? = null
)
