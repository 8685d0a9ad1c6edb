/*
 * Builds the default request map, then passes reviewData before it to getProductReviews, the
 * reverse of getNewProducts' argument order.
 */
package app.repository

import java.util.HashMap

suspend fun getProductReviews(
    repository: ProductDetailsRepository,
    endpoint: String,
    reviewData: HashMap<String, Any>,
): ReviewsResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getProductReviews(endpoint, reviewData, params)
}
