/*
 * Checks BaseRepository's header maps and how safeApiCall turns replies and exceptions into
 * ApiResult values. AmsClientSecret is always present, Authorization and client_id only when
 * given, and X-App-Demo-Token only while AppConfig.isDemo is set; MyApps headers read
 * AppConfig.accessToken anew on each call. A 2xx reply becomes Success with the parsed body, an
 * HTTP error with a JSON body becomes Failure with its code and body, and of the cases here only a
 * timeout is flagged true.
 */
package app.viewmodel

import app.network.ApiInterface
import app.network.ApiResult
import app.repository.LoginRepository
import app.repository.MyAppsRepository
import app.repository.ProductListRepository
import com.google.gson.JsonParser
import config.AppConfig
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * Only its header builders are used, so the URL is never requested.
     */
    private val repository = LoginRepository(ApiInterface.create("http://localhost/"))

    @Test
    fun headersCarryTokenClientIdAndDemoTokenOnlyWhenGiven() {
        val plain = repository.buildHeaders(null)
        assertEquals(AppConfig.clientSecret, plain["AmsClientSecret"])
        assertFalse(plain.containsKey("Authorization") || plain.containsKey("client_id"))
        assertFalse(plain.containsKey("X-App-Demo-Token"))

        // The second argument becomes client_id.
        val given = repository.buildHeaders("token", "7")
        assertEquals(listOf("token", "7"), listOf(given["Authorization"], given["client_id"]))
        // isDemo is shared state, so it is reset in finally even when the assertion fails.
        AppConfig.isDemo = true
        try {
            assertEquals("YOUR_DEMO_TOKEN", repository.buildHeaders()["X-App-Demo-Token"])
        } finally {
            AppConfig.isDemo = false
        }
        // buildRequestMap with one argument must give the same map as buildHeaders with it.
        assertEquals(repository.buildHeaders("user-1"), repository.buildRequestMap("user-1"))
    }

    @Test
    fun myAppsHeadersReadTheAccessTokenOnEachCall() {
        val myApps = MyAppsRepository(ApiInterface.create("http://localhost/"))
        AppConfig.accessToken = "first"
        assertEquals("Bearer first", MyAppsRepository.buildHeaders(myApps)["Authorization"])
        AppConfig.accessToken = "second"
        assertEquals("Bearer second", MyAppsRepository.buildHeaders(myApps)["Authorization"])
    }

    @Test
    fun safeApiCallTurnsRepliesAndThrowablesIntoResults() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""[{"id":1}]"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"none"}"""))
        // The three replies are consumed in order by the three calls below.
        server.enqueue(MockResponse().setResponseCode(500).setBody("not json"))
        val products = ProductListRepository(ApiInterface.create(server.url("/").toString()))

        val success = products.getNewProducts("products", hashMapOf("page" to 1)) as ApiResult.Success
        assertEquals(1, success.value.single()["id"].asInt)
        assertEquals("/products?page=1", server.takeRequest().path)
        val notFound = ApiResult.Failure(false, 404, JsonParser.parseString("""{"message":"none"}""").asJsonObject)
        // An empty map sends no query; the 404 body is parsed into the Failure.
        assertEquals(notFound, products.getNewProducts("products", hashMapOf()))
        // A 500 whose body is not JSON gives neither code nor body.
        assertEquals(ApiResult.Failure(false, null, null), products.getNewProducts("products", hashMapOf()))
        server.shutdown()

        // An anonymous subclass lets the test call safeApiCall with any block.
        val calls = object : BaseRepository() {
            suspend fun call(block: suspend () -> Unit) = safeApiCall(block)
        }
        assertEquals(ApiResult.Failure(true, null, null), calls.call { throw SocketTimeoutException() })
        assertEquals(ApiResult.Failure(false, null, null), calls.call { throw IllegalStateException() })
    }
}
