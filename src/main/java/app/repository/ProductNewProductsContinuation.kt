/*
 * Sends the built default parameters first and the caller's data map second, returning the
 * new-products response.
 */
package app.repository

import java.util.HashMap

suspend fun getNewProducts(
    repository: ProductDetailsRepository,
    endpoint: String,
    data: HashMap<String, Any>,
): ProductsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getNewProducts(endpoint, params, data)
}
