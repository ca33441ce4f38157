/*
 * Groups a login result: token, the user's organizations and the user.
 */
package com.ky.easyback.model

data class LoginBean(
    val token: String,
    val orgs: List<LoginOrg>,


    val user: LoginUser
)
