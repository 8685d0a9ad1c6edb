/*
 * Builds a request map seeded with userId through the login repository, then fetches the user
 * profile.
 */
package app.repository

suspend fun getUserProfile(
    repository: LoginRepository,
    endpoint: String,
    userId: String,
): UserProfileResponse {
    val params = repository.buildRequestMap(userId)
    return repository.apiInterface.getUserProfile(endpoint, params)
}
