package org.solrilin.node.android

import android.os.Looper
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.solrilin.node.android.data.local.AppDataBase
import java.time.Duration

/**
 * Robolectric keeps static state between the tests of one JVM, and a new Application each test: closes the
 * database that AppDataBase keeps for the process and forgets it, so the next test starts as a first start
 * (new database file, seeded again), then stops Koin. Call it in every @After of a test that boots the app.
 */
fun resetApp() {
    GlobalContext.getOrNull()?.getOrNull<AppDataBase>()?.close()
    AppDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    stopKoin()
}

/** Runs the main looper (and its clock) until [check] gives a value; background work lands meanwhile. */
fun <T> await(check: () -> T?): T {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        check()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper until [check] holds (a check that throws counts as not yet). */
fun until(check: () -> Boolean) {
    await { runCatching(check).getOrDefault(false).takeIf { it } }
}
