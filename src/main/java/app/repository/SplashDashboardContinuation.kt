/*
 * Builds the default request map from the splash repository, then requests dashboard data from the
 * endpoint.
 */
package app.repository

suspend fun getAsyncDashboard(
    repository: SplashRepository,
    endpoint: String,
): DashboardResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getAsyncDashboard(endpoint, params)
}
