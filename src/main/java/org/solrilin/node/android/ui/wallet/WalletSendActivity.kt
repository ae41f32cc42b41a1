/*
 * Shows the send screen layout with an up arrow that closes it, and its companion starts it from
 * any activity.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.solrilin.node.android.R

class WalletSendActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_send)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The activity is finished before the default up handling runs, so going up always closes
        // this screen.
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, WalletSendActivity::class.java))
        }
    }
}
