/*
 * Feeds LoginCallback.onSuccess a login result for a token and checks what reaches the backend.
 * GraphRequest.accounts supplies the profile for that token. With an email present, a POST /login
 * is sent and its reply lands in the LoginViewModel's loginResult; without an email no request is
 * made and loginResult stays null.
 */
package app.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.id4brushes.android.ui.activities.HomeActivity
import app.idleUntil
import app.network.ApiInterface
import app.repository.LoginRepository
import app.viewmodels.LoginViewModel
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginCallbackTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun signInWith(token: String): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The factory gets no Application; LoginViewModel is built on a LoginRepository pointed at
        // this test's server.
        val factory = RepositoryViewModelFactory(LoginRepository(ApiInterface.create(server.url("/").toString())), null)
        // Assigned before onSuccess runs, since the callback is given the activity to work
        // through.
        activity.viewModel = ViewModelProvider(activity, factory)[LoginViewModel::class.java]
        LoginCallback(activity).onSuccess(LoginResult(AccessToken(token)))
        return activity
    }

    @Test
    fun facebookAccountSignsInToTheBackend() {
        server.enqueue(MockResponse().setBody("""{"user_id":42}"""))
        // accounts is shared between tests, so each test uses its own token key.
        GraphRequest.accounts["fb-token"] = mapOf("id" to "42", "name" to "Ann", "email" to "ann@example.com")
        val activity = signInWith("fb-token")

        // loginResult holds a Kotlin Result; idleUntil waits until it is set.
        val reply = idleUntil { activity.viewModel!!.loginResult.value }
        assertEquals(42, reply.getOrThrow().asJsonObject["user_id"].asInt)
        val request = server.takeRequest()
        assertEquals("POST /login", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The profile's email, name and id, and the token itself, are expected under these four
        // body keys.
        assertEquals(
            listOf("ann@example.com", "Ann", "42", "fb-token"),
            listOf("email", "username", "social_id", "social_access_token").map { body[it].asString }
        )
    }

    @Test
    fun accountWithoutEmailSendsNothing() {
        GraphRequest.accounts["no-email"] = mapOf("id" to "7", "name" to "Bo")
        val activity = signInWith("no-email")

        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 200 ms and gets null when no request arrived.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        assertNull(activity.viewModel!!.loginResult.value)
    }
}
