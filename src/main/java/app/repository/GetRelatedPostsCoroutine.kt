/*
 * Forwards a caller-built query map to the API's related posts call with default-built headers.
 */
package app.repository

suspend fun DetailsRepository.getRelatedPosts(path: String, query: HashMap<String, Any>) = apiInterface.getRelatedPosts(path, buildHeaders(), query)
