// Stand-in for the Facebook SDK's sign-in and Graph request classes (a sign-in service that can't
// be had here), under the names the app's code uses. Its accounts live in memory, in z_2.accounts.
package t9

import android.os.Bundle
import org.json.JSONObject

/** An access token; o is its string. */
class a_2(val o: String)

/** The sign-in callback: a on success, onCancel, b on error. */
interface m_2<T> {
    fun a(result: T)

    fun onCancel()

    fun b(error: o_2)
}

/** A sign-in error. */
class o_2(message: String?) : RuntimeException(message)

/** A Graph response: the JSON object that the request answered, or null. */
class e0_2(val jsonObject: JSONObject?) {
    override fun toString() = "{Response: $jsonObject}"
}

/** Hands a request's response to a JSON callback. */
class a0_2(private val callback: z_2.d_2, kind: Int) {
    fun a(response: e0_2) = callback.a(response.jsonObject, response)
}

/** A Graph request made for an access token; d holds its parameters and d() runs it. */
class z_2(
    private val accessToken: a_2?,
    private val graphPath: String?,
    parameters: Bundle?,
    httpMethod: String?,
    private val callback: a0_2?
) {
    var d: Bundle = parameters ?: Bundle()

    /** Gets the JSON object that a request answered. */
    interface d_2 {
        fun a(jsonObject: JSONObject?, response: e0_2?)
    }

    /** "me" answers the fields that "fields" asks for from the token's account; no account, null. */
    fun d(): e0_2 {
        val account = accounts[accessToken?.o]
        val json = if (account == null || graphPath != "me") null else JSONObject().apply {
            d.getString("fields").orEmpty().split(",").map { it.trim() }.forEach { field ->
                account[field]?.let { put(field, it) }
            }
        }
        val response = e0_2(json)
        callback?.a(response)
        return response
    }

    companion object {
        /** An access token's string to the fields of its account. */
        val accounts = HashMap<String, Map<String, String>>()
    }
}
