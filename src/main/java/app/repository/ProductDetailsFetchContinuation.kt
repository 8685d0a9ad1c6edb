/*
 * Builds the default request map from the product repository, then requests product details from
 * the given endpoint.
 */
package app.repository

suspend fun getProductDetails(
    repository: ProductDetailsRepository,
    endpoint: String,
): ProductDetailsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getProductDetails(endpoint, params)
}
