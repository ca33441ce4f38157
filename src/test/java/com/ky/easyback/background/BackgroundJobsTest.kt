/*
 * Checks two background jobs under Robolectric. The first writes and reads the Room ping tables on
 * a worker thread. The second swaps CrashHandler's previous-handler field for one that records
 * what it gets, feeds it a crash, and checks both the handed-on throwable and the crash log file.
 * The finally block restores that field so later tests keep the handler they had.
 */
package com.ky.easyback.background

import app.ping.data.PingAfterData
import app.ping.data.PingBeforeData
import app.util2.CrashHandler
import com.ky.easyback.MyApplication
import com.ky.easyback.room.AppDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    @Test
    fun pingDataIsStoredAndLoadedPerTable() {
        // The worker thread fills these, and join() below makes its writes visible before the
        // asserts read them.
        var before: Array<PingBeforeData> = emptyArray()
        var after: Array<PingAfterData> = emptyArray()
        // Room refuses the main thread, as PingService's worker thread does not need to.
        thread {
            val dao = AppDataBase.getInstance().pingDao()
            dao.insertBefore(PingBeforeData("HK", "127.0.0.1", "12", "0", 0))
            dao.insertAfter(PingAfterData("HK", "127.0.0.2", "30", "5", 0))
            dao.deleteAfter()
            dao.insertAfter(PingAfterData("CN", "127.0.0.3", "40", "10", 0))
            before = dao.loadBefore()
            after = dao.loadAfter()
        }.join()

        assertEquals(1, before.size)
        assertEquals("127.0.0.1", before[0].ip)
        assertEquals("12", before[0].delayed)
        // The row went in with exploreId 0 and is read back with a positive one.
        assertTrue(before[0].exploreId > 0)
        // deleteAfter removed the HK row, so only the CN row inserted after it remains.
        assertEquals(listOf("CN"), after.map { it.area })
    }

    @Test
    fun crashIsWrittenToAFileAndHandedToThePreviousHandler() {
        val seen = mutableListOf<Throwable>()
        val previous = CrashHandler.defaultHandler
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> seen.add(e) }
        try {
            val crash = IllegalStateException("tunnel gone")
            CrashHandler.INSTANCE.uncaughtException(Thread.currentThread(), crash)

            assertSame(crash, seen.single())
            val files = MyApplication.getAppContext().getExternalFilesDir("logcat")!!
                .listFiles { f -> f.name.startsWith("crash-") && f.name.endsWith(".log") }!!
            assertTrue(files.single().readText().contains("IllegalStateException: tunnel gone"))
        } finally {
            CrashHandler.defaultHandler = previous
        }
    }
}
