package app.net

import app.util2.PasswordEncoder
import com.ky.easyback.TestBackend
import com.ky.easyback.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Retrofit service against the backend stand-in, as the register and log-in screens drive it. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val api get() = ApiService.getService()

    @Before
    fun start() {
        TestBackend.start()
    }

    private fun register(mobile: String, password: String) = runBlocking {
        api.getMobileCode(mapOf("mobile" to mobile, "type" to "1"))
        val code = TestBackend.lastCode(mobile)
        assertNotNull(code)
        api.register(mapOf("type" to 1, "mobile" to mobile, "mobile_code" to code, "password" to PasswordEncoder.encode(password)))
    }

    @Test
    fun registerThenLogInThenReadUserInfoWithTheToken() {
        assertEquals(0, register("13800000001", "secret1").code)
        val login = runBlocking {
            api.login(mapOf("type" to 1, "mobile" to "13800000001", "password" to PasswordEncoder.encode("secret1")))
        }
        assertEquals(0, login.code)
        runBlocking { User.setLoginToken(login.data!!.token) }

        val info = runBlocking { api.getUserInfo("imei") }
        assertEquals(0, info.code)
        assertEquals("13800000001", info.data!!.mobile)
    }

    @Test
    fun wrongPasswordIsRefusedWithItsCode() {
        register("13800000002", "secret2")
        val login = runBlocking {
            api.login(mapOf("type" to 1, "mobile" to "13800000002", "password" to PasswordEncoder.encode("wrong")))
        }
        assertEquals(10001, login.code)
    }
}
