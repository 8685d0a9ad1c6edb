/*
 * Builds a request map seeded with userId through the home repository, then fetches that user's
 * profile.
 */
package app.repository

suspend fun getUserProfile(
    repository: HomeRepository,
    endpoint: String,
    userId: String,
): UserProfileResponse {
    val params = repository.buildRequestMap(userId)
    return repository.apiInterface.getUserProfile(endpoint, params)
}
