/*
 * On execute, builds headers from the stored auth token and calls getUserProfile at the endpoint
 * without a body.
 */
package app.repository

class ProfileGetUserCoroutine(
    private val repository: ProfileRepository,
    private val endpoint: String,
    private val authToken: String
) {
    suspend fun execute() = repository.apiInterface.getUserProfile(
        endpoint,
        repository.buildHeaders(authToken)
    )
}
