/*
 * Persists the given user, then requests VPN permission.
 */
package app.home

import com.ky.easyback.model.User
import com.ky.easyback.ui.home.NavHostFragment

suspend fun NavHostFragment.saveUser(user: User) {
    User.setUser(user)
    NavHostFragment.requestVpnPermission(this)
}
