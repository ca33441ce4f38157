/*
 * Loads the user for this device's OAID, stores it through User's static setters and publishes it
 * to the view model.
 */
package app.member.pay

import app.net.ApiService
import app.util2.DeviceManager
import com.ky.easyback.model.User

class UserInfoUpdateRequest(private val viewModel: MemberViewModel) {

    suspend fun request() {
        // Sends "??" when no OAID is returned.
        val oaid = DeviceManager.getOaidBlocking() ?: "??"
        val response = ApiService.getService().getUserInfo(oaid)
        val user: User? = response.data as User?
        user?.run {
            User.setUser(user)
            User.setOrgId(org?.id!!)
            viewModel.user.postValue(user)
        }
    }

}
