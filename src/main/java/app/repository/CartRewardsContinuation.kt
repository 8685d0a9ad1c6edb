/*
 * Builds the default request map from the cart repository, then requests reward and points data
 * from the endpoint.
 */
package app.repository

suspend fun getRewardsAndPoints(
    repository: CartRepository,
    endpoint: String,
): UserRewardsPointsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getRewardsAndPoints(endpoint, params)
}
