/*
 * Requests rewards and points from an endpoint, with headers from buildHeaders().
 */
package app.repository

suspend fun ProductDetailsRepository.getRewardsAndPoints(endPoint: String) =
    apiInterface.getRewardsAndPoints(endPoint, buildHeaders())
