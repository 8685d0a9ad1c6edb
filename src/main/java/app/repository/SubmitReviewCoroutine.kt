/*
 * Submits a review map; here the headers are passed after the body, not before it.
 */
package app.repository

suspend fun ReviewsRepository.submitReview(path: String, review: HashMap<String, Any>) = apiInterface.submitReview(path, review, buildHeaders())
