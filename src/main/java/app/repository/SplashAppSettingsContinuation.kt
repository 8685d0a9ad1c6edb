/*
 * Builds the default request map from the splash repository, then requests app settings from the
 * endpoint.
 */
package app.repository

suspend fun getAppSettings(
    repository: SplashRepository,
    endpoint: String,
): AppSettingsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getAppSettings(endpoint, params)
}
