package org.solrilin.node.android

import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.solrilin.node.android.data.local.AppDataBase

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
