/*
 * Returns the result of the app start log call on the service from ApiService.getService.
 */
package app.splash

import app.net.ApiService

internal suspend fun initSdkCoroutine() =
    ApiService.getService().getAppStartLog()
