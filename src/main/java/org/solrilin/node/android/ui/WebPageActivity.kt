package org.solrilin.node.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows one web page (FAQ, policy, terms, node setup help) inside the app.
 */
class WebPageActivity : BaseActivity() {
    companion object {
        private const val EXTRA_URL = "url"

        /**
         * The url travels as the "url" extra, and onCreate reads it back under the same key.
         */
        fun startActivity(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebPageActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Links stay inside this page instead of opening a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    /**
     * Up closes this screen and returns to whichever activity started it, not to a fixed parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
