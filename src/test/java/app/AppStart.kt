/*
 * Starts a local JSON backend and points AppConfig at it, then builds MainActivity under
 * Robolectric. It drives the main looper until MainActivity either queues a started activity or
 * changes its status text away from the loading message. Whichever activity is in front at that
 * point is printed, and the server is shut down last.
 */
package app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.id4brushes.android.R
import app.id4brushes.android.ui.activities.HomeActivity
import app.id4brushes.android.ui.activities.MainActivity
import backend.JsonFolderBackend
import config.AppConfig
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (see README), not a test: does the host's part. The backend stand-in answers from the
 * folder that -Dbackend names; MainActivity is launched, then the activity it opens, and each is
 * printed with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Without -Dbackend the folder example/backend is used, resolved against the working
        // directory.
        val server = JsonFolderBackend.start(File(System.getProperty("backend", "example/backend")))
        AppConfig.baseUrl = server.url("/").toString()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(main)
        val loading = main.getString(R.string.loading_settings)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // finds it.
        idleUntil {
            shadowOf(main).peekNextStartedActivity()
                ?: main.findViewById<TextView>(R.id.status)!!.text.takeIf { it != loading }
        }
        val next = shadowOf(main).nextStartedActivity
        // With no started activity, MainActivity is printed again with its final status; otherwise
        // HomeActivity is built from that intent, whatever component the intent names.
        show(if (next == null) main else Robolectric.buildActivity(HomeActivity::class.java, next).setup().get())
        server.shutdown()
    }

    private fun show(activity: Activity) = println("${activity.javaClass.simpleName} shows ${texts(activity.window.decorView)}")

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
