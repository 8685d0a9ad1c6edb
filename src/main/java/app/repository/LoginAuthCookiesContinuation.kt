/*
 * Builds a request map from userId through the login repository, then requests that user's auth
 * cookies from the endpoint.
 */
package app.repository

suspend fun getUserAuthCookies(
    repository: LoginRepository,
    endpoint: String,
    userId: String,
): UserAuthCookiesResponse {
    val params = repository.buildRequestMap(userId)
    return repository.apiInterface.getUserAuthCookies(endpoint, params)
}
