// Stand-in for the Facebook SDK's sign-in and Graph request classes (a sign-in service, whose Graph
// API can't be reached from here). Its accounts live in memory, in GraphRequest.accounts.
package com.facebook

import android.os.Bundle
import org.json.JSONObject

/** An access token; token is its string. */
class AccessToken(val token: String)

/** The sign-in callback. */
interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

/** A sign-in error. */
class FacebookException(message: String?) : RuntimeException(message)

enum class HttpMethod { GET, POST, DELETE }

/** A Graph response: the JSON object that the request answered, or null. */
class GraphResponse(val jsonObject: JSONObject?) {
    override fun toString() = "{Response: $jsonObject}"
}

/** A Graph request made for an access token; executeAsync() runs it, here at once. */
class GraphRequest(
    private val accessToken: AccessToken?,
    private val graphPath: String?,
    parameters: Bundle?,
    httpMethod: HttpMethod?,
    private val callback: Callback?
) {
    var parameters: Bundle = parameters ?: Bundle()

    /** Gets a request's response. */
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    /** Gets the JSON object that a request answered. */
    interface GraphJSONObjectCallback {
        fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?)
    }

    /** "me" answers the fields that "fields" asks for from the token's account; no account, null. */
    fun executeAsync(): GraphResponse {
        // Unlike the SDK, which sends httpMethod with the request, this stub ignores it. A path
        // other than "me", or a token with no account, gets a null object with no error, whereas
        // the Graph API answers with an error.
        val account = accounts[accessToken?.token]
        val json = if (account == null || graphPath != "me") null else JSONObject().apply {
            parameters.getString("fields").orEmpty().split(",").map { it.trim() }.forEach { field ->
                account[field]?.let { put(field, it) }
            }
        }
        val response = GraphResponse(json)
        callback?.onCompleted(response)
        return response
    }

    companion object {
        /** An access token's string to the fields of its account. */
        val accounts = HashMap<String, Map<String, String>>()
    }
}
