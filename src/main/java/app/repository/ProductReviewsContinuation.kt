package app.repository

import java.util.HashMap

suspend fun ProductReviewsContinuation_getProductReviews(
    `$this`: ProductDetailsRepository,
    endpoint: String,
    reviewData: HashMap<String, Any>,
): ReviewsResponse {
    val params = `$this`.buildRequestMap()
    // Argument order differs from getNewProducts: the caller's reviewData comes first, then
    // params.
    return `$this`.apiInterface.getProductReviews(endpoint, reviewData, params)
}
