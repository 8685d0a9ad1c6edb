/*
 * Sends no body. Both the auth token and the user id go to the repository's buildHeaders, and the
 * resulting headers are passed to deleteUser.
 */
package app.repository

class ProfileDeleteUserCoroutine(
    private val repository: ProfileRepository,
    private val endpoint: String,
    private val authToken: String,
    private val userId: String
) {
    suspend fun execute() = repository.apiInterface.deleteUser(
        endpoint,
        repository.buildHeaders(authToken, userId)
    )
}
