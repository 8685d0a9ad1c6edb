/*
 * Checks each repository and fetch helper against a MockWebServer whose dispatcher answers every
 * request with a body picked from its path. check runs one suspend call to completion and takes
 * the next recorded request. It compares that request's method and path with the expected text,
 * and the call's result with the body that was sent, then returns the request so each test can
 * assert headers or JSON body fields. Calls must run one at a time and each must send exactly one
 * request, because takeRequest hands out recorded requests in arrival order.
 */
package app.repository

import app.network.ApiInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** Each call against a server on this machine: what reached it, and that its reply came back whole. */
class BackendCallsTest {

    private val server = MockWebServer()
    /**
     * Set in setUp only after the server has started, because the base URL carries the server's
     * port.
     */
    private lateinit var api: ApiInterface

    /**
     * Paths starting with /products get a one-element JSON array and all others a one-key object,
     * so /products?page=2 yields [{"id":1}] while /product yields {"id":1}; this compact text must
     * match what the returned result prints.
     */
    private fun reply(path: String) = if (path.startsWith("/products")) """[{"id":1}]""" else """{"id":1}"""

    @Before
    fun setUp() {
        // A dispatcher rather than queued replies lets any number of calls, in any order, each get
        // an answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(reply(request.path!!))
        }
        server.start()
        api = ApiInterface.create(server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun check(expected: String, call: suspend () -> Any?): RecordedRequest {
        val result = runBlocking { call() }
        // takeRequest blocks until a request has been recorded and returns the oldest one not yet
        // taken.
        val request = server.takeRequest()
        assertEquals(expected, "${request.method} ${request.path}")
        // Passes only if the call hands back the parsed reply itself, since a wrapper around it
        // would print differently from the raw body.
        assertEquals(reply(request.path!!), result.toString())
        return request
    }

    /**
     * Parses the request body as a JSON object and reads key as a string, so a number sent as 5
     * reads back as "5"; readUtf8 drains the body, so this works once per request.
     */
    private fun RecordedRequest.json(key: String) = JsonParser.parseString(body.readUtf8()).asJsonObject[key].asString

    @Test
    fun signIn() {
        val login = LoginRepository(api)
        val additional = AdditionalFieldRepository(api)
        val signIn = check("POST /login") { login.userLogin("login", hashMapOf("username" to "ann", "password" to "pw")) }
        assertEquals("pw", signIn.json("password"))
        assertEquals("Android", signIn.getHeader("X-App-Device-Type"))
        // registerUser given an email and password sends register_type as 0 in the body.
        assertEquals("0", check("POST /register") { login.registerUser("register", "ann@example.com", "pw") }.json("register_type"))
        assertEquals("bo", check("POST /register") { additional.registerUser("register", hashMapOf("email" to "bo")) }.json("email"))
        // verifyUser sends its string under username.
        assertEquals("ann", check("POST /verify") { login.verifyUser("verify", "ann") }.json("username"))
        val forgot = ForgotPasswordFetch(ForgotPasswordRepository(api), "forgot", "ann")
        // ForgotPasswordFetch sends the value it was built with under the email key when fetch
        // runs.
        assertEquals("ann", check("POST /forgot") { forgot.fetch() }.json("email"))
        val cookies = check("GET /cookies") { getUserAuthCookies(login, "cookies", "t") }
        // The token goes into Authorization exactly as given, with no Bearer prefix.
        assertEquals("t", cookies.getHeader("Authorization"))
        // A null token leaves the Authorization header out entirely.
        assertNull(check("GET /cookies") { additional.getUserAuthCookies("cookies", null) }.getHeader("Authorization"))
    }

    @Test
    fun profile() {
        val profile = ProfileRepository(api)
        // Five different routes to GET /profile, each expected to send the token t unchanged in
        // Authorization.
        listOf(
            check("GET /profile") { getUserProfile(HomeRepository(api), "profile", "t") },
            check("GET /profile") { getUserProfile(LoginRepository(api), "profile", "t") },
            check("GET /profile") { PaymentsProfileFetch(PaymentsRepository(api), "profile", "t").fetch() },
            check("GET /profile") { AddressProfileFetch(AddressRepository(api), "profile", "t").fetch() },
            check("GET /profile") { ProfileGetUserCoroutine(profile, "profile", "t").execute() },
        ).forEach { assertEquals("t", it.getHeader("Authorization")) }
        val edit = ProfileEditUserCoroutine(profile, "profile", "t", hashMapOf("first_name" to "Ann"))
        assertEquals("Ann", check("POST /profile") { edit.execute() }.json("first_name"))
        val additional = AdditionalFieldRepository(api)
        assertEquals("Bo", check("POST /profile") { additional.editUserProfile("profile", null, hashMapOf("first_name" to "Bo")) }.json("first_name"))
        val password = ProfileChangePasswordCoroutine(profile, "password", "t", hashMapOf("password" to "new"))
        assertEquals("new", check("POST /password") { password.execute() }.json("password"))
        // The id passed to ProfileDeleteUserCoroutine travels as the client_id header, not in the
        // path.
        assertEquals("42", check("DELETE /user") { ProfileDeleteUserCoroutine(profile, "user", "t", "42").execute() }.getHeader("client_id"))
        // The countries calls take no token.
        check("GET /countries") { ProfileGetAllCountriesCoroutine(profile, "countries").execute() }
        check("GET /countries") { getAllCountries(CartRepository(api), "countries") }
    }

    @Test
    fun startUpData() {
        val splash = SplashRepository(api)
        val error = DefaultErrorRepository(api)
        // Each start-up endpoint is reached both through the SplashRepository helpers and through
        // the DefaultError coroutines, and both must hit the same path.
        check("GET /settings") { getAppSettings(splash, "settings") }
        check("GET /settings") { DefaultErrorGetAppSettingsCoroutine(error, "settings").execute() }
        check("GET /dashboard") { getAsyncDashboard(splash, "dashboard") }
        check("GET /dashboard") { DefaultErrorGetAsyncDashboardCoroutine(error, "dashboard").execute() }
        check("GET /dashboard") { AsyncDashboardFetch(HomeRepository(api), "dashboard").fetch() }
        check("GET /default") { getDefaultData(splash, "default") }
        check("GET /default") { DefaultErrorGetDefaultDataCoroutine(error, "default").execute() }
        assertEquals(AppConfig.clientId, check("GET /init") { getInitData(splash, "init") }.getHeader("AmsClientID"))
    }

    @Test
    fun catalog() {
        val details = ProductDetailsRepository(api)
        val rewards = RewardsRepository(api)
        check("GET /categories") { ProductCategoriesFetch(ProductCategoryRepository(api), "categories").fetch() }
        // A query map becomes the query string, so page to 2 turns into ?page=2.
        check("GET /products?page=2") { getNewProducts(details, "products", hashMapOf("page" to 2)) }
        check("GET /product") { getProductDetails(details, "product") }
        check("GET /variations") { getProductVariations(details, "variations") }
        check("GET /reviews?product=7") { getProductReviews(details, "reviews", hashMapOf("product" to 7)) }
        assertEquals("5", check("POST /reviews") { ReviewsRepository(api).submitReview("reviews", hashMapOf("rating" to 5)) }.json("rating"))
        check("GET /related") { details.getRelatedProducts("related") }
        check("GET /filters") { ProductListRepository(api).getFilterList("filters") }
        check("GET /rewards") { getRewardsAndPoints(CartRepository(api), "rewards") }
        // The same /rewards endpoint is reached from CartRepository, ProductDetailsRepository and
        // RewardsPointsFetch.
        check("GET /rewards") { details.getRewardsAndPoints("rewards") }
        check("GET /rewards") { RewardsPointsFetch(rewards, "rewards").fetch() }
        // getEffectiveDiscount posts this JsonObject as the body, so its points value 50 reads
        // back as "50".
        val discount = JsonObject().apply { addProperty("points", 50) }
        assertEquals("50", check("POST /discount") { rewards.getEffectiveDiscount("discount", discount) }.json("points"))
    }

    @Test
    fun cartAndCheckout() {
        val payments = PaymentsRepository(api)
        val shipping = ShippingRepository(api)
        check("POST /coupon") { CouponCheckFetch(ApplyCouponRepository(api), "coupon").fetch() }
        check("GET /fields") { FieldEditorCheckoutFetch(FieldEditorRepository(api), "fields").fetch() }
        // ShippingMethodsFetch posts the given JsonObject, read back here through its country
        // field.
        val method = JsonObject().apply { addProperty("country", "DE") }
        assertEquals("DE", check("POST /methods") { ShippingMethodsFetch(shipping, "methods", method).fetch() }.json("country"))
        // BillingDetailsUpdate sends both the token header and the map body in one request; json
        // is read only once because it drains the body.
        val billing = check("POST /billing") { BillingDetailsUpdate(BillingRepository(api), "billing", "t", hashMapOf("city" to "Ulm")).fetch() }
        assertEquals("t", billing.getHeader("Authorization"))
        assertEquals("Ulm", billing.json("city"))
        assertEquals("Bonn", check("POST /shipping") { ShippingDetailsUpdate(shipping, "shipping", "t", hashMapOf("city" to "Bonn")).fetch() }.json("city"))
        check("GET /payment-methods") { payments.getPaymentMethods("payment-methods") }
        // createOrder accepts a null token and still posts the map.
        assertEquals("12", check("POST /orders") { payments.createOrder("orders", null, hashMapOf("total" to 12)) }.json("total"))
        val order = JsonObject().apply { addProperty("order_id", 9) }
        assertEquals("9", check("POST /order") { payments.getOrderDetails("order", order) }.json("order_id"))
        // Reaches the same /order endpoint as getOrderDetails, but from a map instead of a
        // JsonObject.
        val myOrder = MyOrdersGetDetailsCoroutine(MyOrdersRepository(api), "order", "t", hashMapOf("order_id" to 9))
        assertEquals("9", check("POST /order") { myOrder.execute() }.json("order_id"))
    }

    @Test
    fun content() {
        val details = DetailsRepository(api)
        val customPage = CustomPageRepository(api)
        val category = CategoryRepository(api)
        // The page id goes out twice, as include[] (percent-encoded as include%5B%5D) and as
        // page_id, followed by page_title.
        check("GET /page?include%5B%5D=3&page_id=3&page_title=About") { details.getPageDetails("page", "3", "About") }
        // An empty title drops page_title from the query altogether.
        check("GET /page?include%5B%5D=3&page_id=3") { details.getPageDetails("page", "3", "") }
        check("GET /pages?page=1") { customPage.getPaginatedPages("pages", hashMapOf("page" to 1)) }
        check("GET /pages?page=1") { PageListGetPaginatedPagesCoroutine(PageListRepository(api), "pages", hashMapOf("page" to 1)).execute() }
        check("GET /posts?page=1") { PostListFetch(PostListRepository(api), "posts", hashMapOf("page" to 1)).fetch() }
        check("GET /post?id=5") { details.getPostDetails("post", hashMapOf("id" to 5)) }
        check("GET /related-posts?id=5") { details.getRelatedPosts("related-posts", hashMapOf("id" to 5)) }
        check("GET /blog-categories") { category.getAllBlogCategories("blog-categories") }
        check("GET /blog-categories") { customPage.getAllBlogCategories("blog-categories") }
        check("GET /custom-pages") { category.getCustomPageList("custom-pages") }
        // The menu id becomes the menu_id query parameter.
        check("GET /menu?menu_id=4") { MenuRepository(api).getMenuData("menu", "4") }
        check("GET /custom-api") { WebviewRepository(api).getCustomApiData("custom-api") }
        check("GET /search?q=brush") { CustomSearchFetchCoroutine(CustomSearchRepository(api), "search", hashMapOf("q" to "brush")).execute() }
    }

    @Test
    fun myApps() {
        val myApps = MyAppsRepository(api)
        // MyApps calls read the shared AppConfig.accessToken rather than a token argument and
        // prefix it with Bearer, unlike the token-taking calls above.
        AppConfig.accessToken = "app-token"
        // No path argument is given, so /apps is fixed by MyAppsFetchCoroutine, and the map is
        // posted as the body.
        val apps = check("POST /apps") { MyAppsFetchCoroutine(myApps, hashMapOf("page" to 1)).execute() }
        assertEquals("1", apps.json("page"))
        assertEquals("Bearer app-token", apps.getHeader("Authorization"))
        assertEquals("Bearer app-token", check("POST /logout") { MyAppsLogoutCoroutine(myApps).execute() }.getHeader("Authorization"))
    }
}
