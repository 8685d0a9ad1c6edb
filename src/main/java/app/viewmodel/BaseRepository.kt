/*
 * Base for repositories that builds request header maps from fixed values and AppConfig. It also
 * runs suspend API calls on the IO dispatcher and turns their exceptions into ApiResult failures
 * instead of letting them propagate.
 */
package app.viewmodel

import android.util.Log

import app.id4brushes.android.network.response.ErrorBody

import com.google.gson.Gson

import config.AppConfig

import logging.Logger

import app.network.ApiResult

import retrofit2.HttpException

import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseRepository {

    /**
     * Always sets eight fixed headers. It adds the demo token only when AppConfig.isDemo is set,
     * and adds Authorization only for a non-null, non-empty token, passed as given with no prefix.
     * It adds client_id only when that value is not empty. For example, buildHeaders("abc") yields
     * the eight fixed entries plus Authorization = "abc".
     */
    fun buildHeaders(
        authorizationToken: String? = "",
        clientId: String = ""
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Content-Type"] = "application/json"
        map["Accept"] = "application/json"
        map["X-App-Device-Type"] = "Android"
        map["X-App-Ver"] = "1.1.1"
        map["X-App-Code-Ver"] = "2.1.11"
        map["UDID"] = "YOUR_UDID"
        map["AmsClientID"] = AppConfig.clientId
        map["AmsClientSecret"] = AppConfig.clientSecret

        if (AppConfig.isDemo) {
            map["X-App-Demo-Token"] = "YOUR_DEMO_TOKEN"
        }

        if (!authorizationToken.isNullOrEmpty()) {
            map["Authorization"] = authorizationToken
        }

        if (clientId.isNotEmpty()) {
            map["client_id"] = clientId
        }
        return map
    }

    /**
     * The same map as buildHeaders(userId), typed for the calls that take a HashMap<String, Any>.
     */
    fun buildRequestMap(userId: String = ""): HashMap<String, Any> = HashMap(buildHeaders(userId))

    /**
     * Success wraps the value the call returns, and the first Failure argument is true only for
     * SocketTimeoutException. An HttpException gives its status code and the error body parsed
     * into ErrorBody. A missing body throws at the !! and, like a parse error, falls back to a
     * failure with no code or data, and every other throwable is logged and becomes that same
     * empty failure.
     */
    protected suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(apiCall())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Log.d("Some tag", Log.getStackTraceString(throwable.cause))
                when (throwable) {
                    is HttpException -> {
                        return@withContext try {
                            val gson = Gson()
                            val data: ErrorBody? = gson.fromJson(
                                throwable.response()?.errorBody()!!.charStream(),
                                ErrorBody::class.java
                            )
                            ApiResult.Failure(false, throwable.code(), data)
                        } catch (e: Exception) {
                            Logger.log("----->", throwable.toString())
                            ApiResult.Failure(false, null, null)
                        }

                    }
                    is SocketTimeoutException -> {
                        ApiResult.Failure(true, null, null)
                    }
                    else -> {
                        Logger.log("BaseRepository------>", throwable.toString())
                        ApiResult.Failure(false, null, null)
                    }
                }
            }
        }
    }
}
