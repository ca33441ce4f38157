package app.util2

import com.ky.easyback.util.LogCatNew

suspend fun startLogCoroutine(){
    // Thin suspending entry point so logging can be started from a coroutine.
    LogCatNew.initData()
}
