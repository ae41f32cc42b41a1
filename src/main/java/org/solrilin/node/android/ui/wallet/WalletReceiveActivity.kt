/*
 * Screen that shows the activity_wallet_receive layout with an up arrow in the action bar. Other
 * code opens it through the companion's startActivity, and pressing up finishes it.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.solrilin.node.android.R

class WalletReceiveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_receive)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish() closes this screen before the default up handling runs, and that handling's
        // result is returned.
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, WalletReceiveActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
