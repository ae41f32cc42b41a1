/*
 * Exercises the settings tab and the app-config job that MainActivity starts, against an
 * AppConfigServer that start() points the app at before building the activity. Tests wait for the
 * config version to land in the "solrilin_node" SharedPreferences. They then click buttons and
 * read the next started Intent, the latest dialog or the latest toast through Robolectric shadows.
 * config is a var so that one test can swap in a server fed from an edited copy of the data file
 * before start() runs. tearDown stops whichever server is current and resets the app.
 */
package org.solrilin.node.android.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solrilin.node.android.R
import org.solrilin.node.android.await
import org.solrilin.node.android.pointAppConfigAt
import org.solrilin.node.android.resetApp
import org.solrilin.node.android.ui.about.AboutActivity
import org.solrilin.stubs.config.AppConfigServer

/** The settings tab and the app-config jobs that MainActivity starts, against the app-config stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainSettingFragmentTest {
    /**
     * A var because versionButtonReportsNoNewVersion replaces it before start(); tearDown then
     * stops the replacement.
     */
    private var config = AppConfigServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests read the stored config values back from this file.
     */
    private val prefs = app.getSharedPreferences("solrilin_node", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        config.stop()
        resetApp()
    }

    /** Points the app at the stand-in, starts MainActivity and shows the settings tab. */
    private fun start(): MainActivity {
        pointAppConfigAt(config)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.setting
        return activity
    }

    private fun click(activity: MainActivity, id: Int): Intent {
        activity.findViewById<TextView>(id)!!.performClick()
        // nextStartedActivity consumes the recorded Intent, so each call returns the one this
        // click started, as long as nothing else started an activity in between.
        return await { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun appConfigLandsInPreferencesAtStart() {
        start()
        // appConfigVersion appearing is the sign that the config has been stored; the other keys
        // are then read only once.
        await { prefs.getString("appConfigVersion", null) }
        assertEquals("https://solrilin.example/en/faq.html", prefs.getString("appFaqUrl", null))
        assertEquals("https://solrilin.example/en/configure-the-app-to-a-node.html", prefs.getString("configureThePainodeAppToNode", null))
    }

    @Test
    fun faqPolicyAndTermsOpenTheirPages() {
        val activity = start()
        await { prefs.getString("appConfigVersion", null) }
        // Each click consumes one started Intent, in button order: FAQ, privacy policy, terms of
        // service.
        val pages = listOf(R.id.btn_setting_qusetion, R.id.btn_setting_policy, R.id.btn_setting_service).map { click(activity, it) }
        // distinct() collapses the three class names, so a single entry means all three buttons
        // open WebPageActivity.
        assertEquals(listOf(WebPageActivity::class.java.name), pages.map { it.component!!.className }.distinct())
        assertEquals(
            listOf("faq", "privacy-policy", "terms-of-service").map { "https://solrilin.example/en/$it.html" },
            pages.map { it.getStringExtra("url") }
        )
        // The second Intent, the policy page, is fed to a real WebPageActivity to check that it
        // loads the url extra it was given.
        val page = Robolectric.buildActivity(WebPageActivity::class.java, pages[1]).setup().get()
        // The WebView is taken as the first child of the content view, so it has to be the root of
        // the page's layout.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(pages[1].getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun versionButtonReportsANewerVersion() {
        val activity = start()
        // MainActivity's own check at start tells of it first.
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()
        activity.findViewById<TextView>(R.id.btn_setting_version)!!.performClick()
        // takeIf on isShowing keeps polling until the latest dialog is one that is showing.
        val dialog = await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing } }
        assertEquals("Version 0.0.4 shows the stake figures faster and fixes the wallet unlock timer.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button must start an ACTION_VIEW for the APK link taken from the config.
        val download = await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://solrilin.example/download/solrilin-node-0.0.4.apk", download.action to download.dataString)
    }

    @Test
    fun versionButtonReportsNoNewVersion() {
        val data = File.createTempFile("app-config", ".json").apply { deleteOnExit() }
        // Copies the data file with the version changed to "0.0.3", so the check finds nothing
        // newer than the installed app.
        data.writeText(File(AppConfigServer.DATA_FILE).readText().replace("\"0.0.4\"", "\"0.0.3\""))
        config = AppConfigServer(data)
        val activity = start()
        activity.findViewById<TextView>(R.id.btn_setting_version)!!.performClick()
        // The answer comes as a toast; assertNull below confirms that no dialog was shown at any
        // point, including the check at start.
        assertEquals(activity.getString(R.string.check_version_nonew_version), await { ShadowToast.getTextOfLatestToast() })
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aboutOpens() {
        // No wait for the config here, because the About button does not depend on it.
        val about = click(start(), R.id.btn_setting_about)
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        val activity = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals(activity.getString(R.string.setting_about), activity.supportActionBar!!.title)
    }
}
