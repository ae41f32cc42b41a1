package org.solrilin.node.android

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.stubs.config.AppConfigServer
import java.time.Duration

/**
 * Robolectric keeps static state between the tests of one JVM, and a new Application each test: closes the
 * database that AppDataBase keeps for the process and forgets it, so the next test starts as a first start
 * (new database file, seeded again), then stops Koin. Call it in every @After of a test that boots the app.
 */
fun resetApp() {
    // With no Koin context or no database, nothing is closed.
    GlobalContext.getOrNull()?.getOrNull<AppDataBase>()?.close()
    // This clears the private static field by reflection. If it is renamed, every test that boots
    // the app fails here.
    AppDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    // Koin stops last, because the database lookup above needs it.
    stopKoin()
}

/**
 * Runs the main looper (and its clock) until [check] gives a value (a check that throws counts as not yet);
 * background work lands meanwhile.
 */
fun <T> await(check: () -> T?): T {
    // This allows 600 rounds: the looper clock moves 30 s in total, with at least 12 s of real
    // sleep.
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        runCatching(check).getOrNull()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** How many observers [owner]'s lifecycle holds: a screen's LiveData observers count in it. */
fun observerCount(owner: LifecycleOwner): Int = (owner.lifecycle as LifecycleRegistry).observerCount

/** Runs the main looper until [check] holds. */
fun until(check: () -> Boolean) {
    // takeIf turns false into null, so await keeps waiting.
    await { check().takeIf { it } }
}

/** Starts the app-config stand-in, points the app's setting paiNodeServiceUrl at it, and gives its port. */
fun pointAppConfigAt(server: AppConfigServer): Int {
    val port = server.start()
    // commit, not apply, so the value is on disk before the app reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("solrilin_node", Context.MODE_PRIVATE)
        .edit().putString("paiNodeServiceUrl", "http://127.0.0.1:$port/").commit()
    return port
}
