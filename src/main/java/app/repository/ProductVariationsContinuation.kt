/*
 * Builds the default request map from the product repository, then requests product variations
 * from the endpoint.
 */
package app.repository

suspend fun getProductVariations(
    repository: ProductDetailsRepository,
    endpoint: String,
): ProductVariationsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getProductVariations(endpoint, params)
}
