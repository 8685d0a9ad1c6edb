/*
 * Runs MainActivity against a MockWebServer. A settings reply must open HomeActivity and finish
 * MainActivity, and a failed reply must leave the failure text shown. Each test queues its reply
 * before building the activity, because setup() already sends the settings request.
 */
package app.id4brushes.android.ui.activities

import android.widget.TextView
import app.id4brushes.android.R
import app.idleUntil
import config.AppConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The server's port differs per run, so the base URL is set each time before any activity
        // is built.
        AppConfig.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadedSettingsOpenHome() {
        server.enqueue(MockResponse().setBody("""{"currency":"USD"}"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Peeking leaves the intent queued; idleUntil returns it once it is non-null.
        val next = idleUntil { shadowOf(activity).peekNextStartedActivity() }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        val request = server.takeRequest()
        assertEquals("GET /app-settings", "${request.method} ${request.path}")
        assertEquals(AppConfig.clientId, request.getHeader("AmsClientID"))
    }

    @Test
    fun failedLoadIsShownAndStays() {
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val failed = activity.getString(R.string.settings_failed)

        // A 500 with no body must end with the settings_failed string in the status view.
        idleUntil { activity.findViewById<TextView>(R.id.status)!!.text.takeIf { it == failed } }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
    }
}
