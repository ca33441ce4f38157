package com.ky.easyback.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ky.easyback.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The home tab as MainActivity shows it. The screens are looked up by name, so these tests wait (are skipped) while
 * the home tab and its main activity are still on build/excluded-sources.txt.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var main: Activity

    @Before
    fun startMain() {
        val mainClass = runCatching { Class.forName("com.ky.easyback.ui.main.MainActivity") }.getOrNull()
        assumeTrue(mainClass != null && runCatching { Class.forName("com.ky.easyback.ui.home.NavHostFragment") }.isSuccess)
        TestBackend.start()
        @Suppress("UNCHECKED_CAST")
        main = Robolectric.buildActivity(mainClass as Class<Activity>, Intent()).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun view(name: String): View =
        main.findViewById(main.resources.getIdentifier(name, "id", main.packageName))

    @Test
    fun speedButtonWhileLoggedOutOpensTheLoginScreen() {
        view("iv_speed_bg").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("com.ky.easyback.ui.login.LoginActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun modeSwitchIsRefusedWhileAccelerating() {
        val home = Class.forName("com.ky.easyback.ui.home.NavHostFragment")
        home.getField("isAccelerating").setBoolean(null, true)
        try {
            view("tv_auto").performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("切换模式前请先暂停加速", ShadowToast.getTextOfLatestToast())
            assertEquals(false, view("tv_auto").isSelected)
        } finally {
            home.getField("isAccelerating").setBoolean(null, false)
        }
    }
}
