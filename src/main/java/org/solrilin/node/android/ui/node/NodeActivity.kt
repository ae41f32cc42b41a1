/*
 * Hosts the node list screen. It sets the activity_node layout, shows an up button in the action
 * bar and closes itself when that button is pressed.
 */
package org.solrilin.node.android.ui.node

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.solrilin.node.android.R

/**
 * 节点列表
 */
class NodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_node)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // finish runs first, so the up button always closes this screen whatever the superclass
        // returns.
        return super.onSupportNavigateUp()
    }
    companion object {
        /**
         * Starts this screen from any activity, with no extras.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, NodeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
