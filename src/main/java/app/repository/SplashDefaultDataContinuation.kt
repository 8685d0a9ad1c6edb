/*
 * Builds the default request map from the splash repository, then requests default data from the
 * endpoint.
 */
package app.repository

suspend fun getDefaultData(
    repository: SplashRepository,
    endpoint: String,
): DefaultDataResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getDefaultData(endpoint, params)
}
