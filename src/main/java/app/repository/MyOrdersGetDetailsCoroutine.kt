/*
 * Holds an endpoint, auth token and body. On execute, the token goes to the repository's
 * buildHeaders and the body goes to getOrderDetails.
 */
package app.repository

import java.util.HashMap

class MyOrdersGetDetailsCoroutine(
    private val repository: MyOrdersRepository,
    private val endpoint: String,
    private val authToken: String,
    private val body: HashMap<String, Any>
) {
    suspend fun execute() = repository.api.getOrderDetails(
        endpoint,
        repository.buildHeaders(authToken),
        body
    )
}
