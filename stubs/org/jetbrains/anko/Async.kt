// Stand-in for the anko-commons library (not served by any registry reachable here): only the members that
// this app calls. doAsync runs its block on a background executor; uiThread posts to the main looper.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Marker interface: the app implements it but makes no logging call through it. */
interface AnkoLogger

/** What a doAsync block runs in. */
class AsyncContext internal constructor()

private val background: ExecutorService = Executors.newCachedThreadPool()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun Any.doAsync(task: AsyncContext.() -> Unit): Future<*> =
    background.submit { AsyncContext().task() }

/**
 * Always posts, unlike anko, which runs the block at once when called on the main thread.
 */
fun AsyncContext.uiThread(block: () -> Unit): Boolean =
    mainHandler.post(block)
