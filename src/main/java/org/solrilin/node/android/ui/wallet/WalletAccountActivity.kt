/*
 * Hosts the wallet account screen from activity_wallet_account, with an up button in the action
 * bar that finishes the activity, and its companion's startActivity launches the screen from any
 * Activity.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.solrilin.node.android.R

class WalletAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_account)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish is called before the superclass handles up navigation, so the screen closes even
        // when no parent activity is declared.
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, WalletAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
