/*
 * Polls the system activity manager on a background thread for processes in an error state. It
 * reports an ANR only when one of them belongs to this app's uid, is marked not responding, and
 * the main thread is blocked. start schedules watchdogTask, and each run obtains the
 * ActivityManager and passes it to reportAnr. lastError keeps the main-thread description from the
 * last report so that an unchanged state is not sent again. Every entry point first asks
 * CrashGuard whether to run and hands any throwable back to it.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.h0_2
import diagnostics.ReportService
import diagnostics.ThreadUtils
import guard.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrWatchdog {
    private val uid = Process.myUid()
    /**
     * A single thread means successive runs of watchdogTask never overlap.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    private var lastError: String = ""

    private val watchdogTask = Runnable {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return@Runnable
        try {
            val am = h0_2.l().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnr(am)
        } catch (e: Exception) {
            // ignored, the check runs again on the next tick
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return
        try {
            am ?: return
            am.processesInErrorState?.forEach { p ->
                if (p.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && p.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val mainThreadDescription = ThreadUtils.describe(mainThread)
                    // do not report the same ANR twice in a row
                    if (mainThreadDescription != lastError && ThreadUtils.isBlocked(mainThread)) {
                        // This is stored before sending, so even if report or send throws, the
                        // same state is not resent on the next tick.
                        lastError = mainThreadDescription
                        ReportService.Reporter
                            .report(p.shortMsg, mainThreadDescription)
                            .send()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return
        try {
            // There is no initial delay, and the 500 ms is counted from the end of one run to the
            // start of the next, so a slow report pushes back the following check.
            scheduler.scheduleWithFixedDelay(watchdogTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
