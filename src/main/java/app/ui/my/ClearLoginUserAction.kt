/*
 * Suspendable wrapper that clears the stored login user.
 */
package app.ui.my

import com.ky.easyback.model.User

class ClearLoginUserAction {
    suspend operator fun invoke() {
        User.clearLoginUser()
    }
}
