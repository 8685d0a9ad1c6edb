/*
 * A call's outcome: Success holds its value and Failure its error details, while out T lets
 * Failure, typed Nothing, stand for any ApiResult.
 */
package app.network

import app.id4brushes.android.network.response.ErrorBody

sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    /**
     * isNetworkError is true only for a timeout; errorCode and errorBody come from an HTTP error.
     */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?
    ) : ApiResult<Nothing>()
}
