package org.solrilin.node.android.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: the title of the theme's action bar is set through here.
 */
open class BaseActivity : AppCompatActivity() {

    fun setToolbarTitle(title: String) {
        // Does nothing when the theme provides no action bar.
        supportActionBar?.title = title
    }
}
