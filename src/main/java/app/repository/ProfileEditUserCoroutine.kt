/*
 * Holds an endpoint, auth token and a body with values of any type. On execute, the body goes to
 * editUserProfile and the token to buildHeaders.
 */
package app.repository

import java.util.HashMap

class ProfileEditUserCoroutine(
    private val repository: ProfileRepository,
    private val endpoint: String,
    private val authToken: String,
    private val body: HashMap<String, Any>
) {
    suspend fun execute() = repository.apiInterface.editUserProfile(
        endpoint,
        repository.buildHeaders(authToken),
        body
    )
}
