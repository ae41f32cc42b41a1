/*
 * Application entry point that stores itself in the static instance and starts Koin with the app
 * context and appModule, so injected dependencies resolve only after onCreate has run.
 */
package org.solrilin.node.android

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.solrilin.node.android.di.appModule

class SolrilinNodeApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate throws.
        instance = this
        startKoin {
            AndroidLogger(Level.DEBUG)
            androidContext(this@SolrilinNodeApp)
            modules(appModule)
        }
    }

    companion object {
        lateinit var instance: SolrilinNodeApp
            private set
    }
}
