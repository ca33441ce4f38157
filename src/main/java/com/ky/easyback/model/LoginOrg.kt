/*
 * Organization entry in a login result, with an id typed as Number.
 */
package com.ky.easyback.model

data class LoginOrg(
        val id: Number,
        val name: String
)
