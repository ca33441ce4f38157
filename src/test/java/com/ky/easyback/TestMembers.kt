package com.ky.easyback

import app.net.ApiService
import com.ky.easyback.model.LoginBean
import com.ky.easyback.model.User

/** New members made through the API against the backend stand-in (TestBackend.start() first). */
object TestMembers {
    fun newMobile() = "139" + (10000000 + (Math.random() * 89999999).toInt())

    /** Registers the mobile with the SMS code the stand-in sent (type 1), then logs in; returns the log-in answer. */
    suspend fun register(mobile: String = newMobile(), password: String = "pass-1", extra: Map<String, Any?> = emptyMap()): LoginBean {
        val api = ApiService.getService()
        api.getMobileCode(mapOf("mobile" to mobile, "type" to "1", "country_code" to "+86"))
        api.register(mapOf("type" to 1, "mobile" to mobile, "country_code" to "+86", "password" to password,
            "mobile_code" to TestBackend.lastCode(mobile)) + extra)
        return api.login(mapOf("type" to 1, "mobile" to mobile, "password" to password)).data!!
    }

    /** [register], and the app holds the member's token, as the log-in screen leaves it. */
    suspend fun signIn(mobile: String = newMobile(), password: String = "pass-1"): LoginBean =
        register(mobile, password).also { User.setLoginToken(it.token) }
}
