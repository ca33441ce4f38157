package com.ky.easyback.model

import app.ui.register.AppGlobalState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    @Test
    fun tokenIsEmptyUntilLoginAndAgainAfterLogout() {
        assertEquals("", User.getLoginToken())

        runBlocking { User.setLoginToken("token-1") }
        assertEquals("token-1", User.getLoginToken())

        AppGlobalState.selection = Pair(2, 3)
        runBlocking { User.clearLoginUser() }
        assertEquals("", User.getLoginToken())
        assertEquals(Pair(0, -1), AppGlobalState.selection)
        assertEquals(0, User.getUser().id)
    }
}
