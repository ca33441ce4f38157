/*
 * Stores an auth code id on the saved user, then requests VPN permission.
 */
package app.home

import com.ky.easyback.model.User
import com.ky.easyback.ui.home.NavHostFragment

suspend fun NavHostFragment.saveAuthCode(authCodeId: String) {
    User.getUser().let {
        it.authCodeId = authCodeId
        User.setUser(it)
    }
    NavHostFragment.requestVpnPermission(this)
}
