/*
 * Shows a static about screen with a titled toolbar and an up arrow. Other screens open it through
 * the companion startActivity, and pressing up finishes it.
 */
package org.solrilin.node.android.ui.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.solrilin.node.android.R
import org.solrilin.node.android.ui.BaseActivity

class AboutActivity : BaseActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        setToolbarTitle(getString(R.string.setting_about))

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing first makes the up arrow close this screen and return to whichever screen
        // started it.
        finish()
        return super.onSupportNavigateUp()
    }
}
