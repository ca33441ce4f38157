/*
 * Lets suspend code clear the stored login user through User.
 */
package app.ui.my

import com.ky.easyback.model.User

class PayPackageHolder {
    suspend fun clearLogin(): Unit {
        User.clearLoginUser();
    }
}
