/*
 * Forwards a caller-built query map to the API's post details call with default-built headers.
 */
package app.repository

suspend fun DetailsRepository.getPostDetails(path: String, query: HashMap<String, Any>) = apiInterface.getPostDetails(path, buildHeaders(), query)
