/*
 * Wraps Anko doAsync to run blocks on a background thread; mainThread runs io first, then posts
 * main to the UI thread.
 */
package org.solrilin.node.android.data

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object AppExecutors {

    fun diskIO(disk: () -> Unit) {
        doAsync { disk() }
    }

    fun networkIO(network: () -> Unit) {
        doAsync { network() }
    }

    fun mainThread(io: () -> Unit, main: () -> Unit) {
        doAsync {
            io()
            uiThread { main() }
        }
    }
}
