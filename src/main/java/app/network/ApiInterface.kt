/*
 * Describes the backend as Retrofit suspend calls, built only by create. Each call's HTTP method
 * comes from its annotation, and @Url makes the first argument the request URL, resolved against
 * the base URL: a path without a leading slash is appended to the base path, and a full URL
 * replaces it. @HeaderMap entries become headers, @QueryMap entries become query parameters, and
 * Gson writes @Body values as JSON and parses each reply into the declared JSON type.
 * @JvmSuppressWildcards keeps Map<String, Any> from compiling to a wildcard type, which Retrofit
 * rejects here. A non-2xx reply throws HttpException, and a network failure throws IOException.
 */
package app.network

import app.id4brushes.android.network.models.asyncDashboard.Value
import app.id4brushes.android.network.models.order.GetOrderDetails
import app.id4brushes.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.id4brushes.android.network.models.shipping.ShippingMethodModel
import app.repository.AppSettingsResponse
import app.repository.CountriesStatesResponse
import app.repository.DashboardResponse
import app.repository.DefaultDataResponse
import app.repository.InitResponse
import app.repository.ProductDetailsResponse
import app.repository.ProductVariationsResponse
import app.repository.ReviewsResponse
import app.repository.UserAuthCookiesResponse
import app.repository.UserProfileResponse
import app.repository.UserRewardsPointsResponse
import com.google.gson.JsonElement
import config.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The store's backend. Each call takes its path first, resolved against the base URL, and its
 * headers as a map; replies are the server's JSON, kept whole.
 */
@JvmSuppressWildcards
interface ApiInterface {

    /**
     * The params map is sent as a JSON object, and the reply comes back as a JsonElement of any
     * shape: object, array or primitive.
     */
    @POST
    suspend fun userLogin(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>): JsonElement

    @POST
    suspend fun registerUser(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>): JsonElement

    @POST
    suspend fun verifyUser(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>): JsonElement

    @POST
    suspend fun forgotPassword(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>): JsonElement

    /**
     * The reply type is an alias of JsonObject, so a reply that is not a JSON object fails to
     * convert and the call throws.
     */
    @GET
    suspend fun getUserAuthCookies(@Url url: String, @HeaderMap headers: Map<String, Any>): UserAuthCookiesResponse

    @GET
    suspend fun getUserProfile(@Url url: String, @HeaderMap headers: Map<String, Any>): UserProfileResponse

    @POST
    suspend fun editUserProfile(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    @POST
    suspend fun changePassword(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    /**
     * DELETE sends no body, so only the URL and headers go out.
     */
    @DELETE
    suspend fun deleteUser(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getAllCountries(@Url url: String, @HeaderMap headers: Map<String, Any>): CountriesStatesResponse

    @GET
    suspend fun getAppSettings(@Url url: String, @HeaderMap headers: Map<String, Any>): AppSettingsResponse

    @GET
    suspend fun getAsyncDashboard(@Url url: String, @HeaderMap headers: Map<String, Any>): DashboardResponse

    @GET
    suspend fun getDefaultData(@Url url: String, @HeaderMap headers: Map<String, Any>): DefaultDataResponse

    @GET
    suspend fun getInitData(@Url url: String, @HeaderMap headers: Map<String, Any>): InitResponse

    @GET
    suspend fun getAllCategories(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    /**
     * Each query entry is added to the URL as name=value, and the reply must be a JSON array,
     * which is read as a list of product objects.
     */
    @GET
    suspend fun getNewProducts(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): List<Value>

    @GET
    suspend fun getProductDetails(@Url url: String, @HeaderMap headers: Map<String, Any>): ProductDetailsResponse

    @GET
    suspend fun getProductVariations(@Url url: String, @HeaderMap headers: Map<String, Any>): ProductVariationsResponse

    /**
     * Query and headers come in the other order here, and Retrofit goes by the annotations, not by
     * position.
     */
    @GET
    suspend fun getProductReviews(@Url url: String, @QueryMap query: Map<String, Any>, @HeaderMap headers: Map<String, Any>): ReviewsResponse

    /**
     * The review map becomes the JSON body, and it too comes before the headers.
     */
    @POST
    suspend fun submitReview(@Url url: String, @Body review: Map<String, Any>, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getRelatedProducts(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getFilterList(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getRewardsAndPoints(@Url url: String, @HeaderMap headers: Map<String, Any>): UserRewardsPointsResponse

    /**
     * The JsonObject body is written as it is.
     */
    @POST
    suspend fun getEffectiveDiscount(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body discount: EffectiveRewardsDiscountModel): JsonElement

    @POST
    suspend fun checkCoupon(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getCheckoutFields(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @POST
    suspend fun getShippingMethods(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body shippingMethod: ShippingMethodModel): JsonElement

    @POST
    suspend fun updateDetails(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    @GET
    suspend fun getPaymentMethods(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @POST
    suspend fun createOrder(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    /**
     * Two overloads share this name, and Kotlin picks one by the body's type, a JsonObject here
     * and a map below; both send JSON.
     */
    @POST
    suspend fun getOrderDetails(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body orderDetails: GetOrderDetails): JsonElement

    @POST
    suspend fun getOrderDetails(@Url url: String, @HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    @GET
    suspend fun getPageDetails(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    @GET
    suspend fun getPaginatedPages(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    @GET
    suspend fun fetchPosts(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    @GET
    suspend fun getPostDetails(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    @GET
    suspend fun getRelatedPosts(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    @GET
    suspend fun getAllBlogCategories(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getCustomPageBlogCategories(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun getCustomPageList(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    /**
     * menuId is added to the URL as the menu_id query parameter.
     */
    @GET
    suspend fun getMenuData(@Url url: String, @HeaderMap headers: Map<String, Any>, @Query("menu_id") menuId: String): JsonElement

    @GET
    suspend fun getCustomApiData(@Url url: String, @HeaderMap headers: Map<String, Any>): JsonElement

    @GET
    suspend fun fetchCustomSearchData(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): JsonElement

    /**
     * Fixed paths such as apps resolve against the base URL, so the base URL's path must end in /.
     */
    @POST("apps")
    suspend fun fetchApps(@HeaderMap headers: Map<String, Any>, @Body body: Map<String, Any>): JsonElement

    @POST("logout")
    suspend fun logout(@HeaderMap headers: Map<String, Any>): JsonElement

    companion object {
        /** Builds the client on AppConfig's base URL, read when it is built. */
        fun create(baseUrl: String = AppConfig.baseUrl): ApiInterface = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
