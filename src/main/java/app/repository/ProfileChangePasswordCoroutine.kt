/*
 * Holds an endpoint, auth token and a body restricted to String values. On execute, the body goes
 * to changePassword and the token to buildHeaders.
 */
package app.repository

import java.util.HashMap

class ProfileChangePasswordCoroutine(
    private val repository: ProfileRepository,
    private val endpoint: String,
    private val authToken: String,
    private val body: HashMap<String, String>
) {
    suspend fun execute() = repository.apiInterface.changePassword(
        endpoint,
        repository.buildHeaders(authToken),
        body
    )
}
