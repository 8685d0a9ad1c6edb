/*
 * Fetches related products at a path, passing buildHeaders() headers to the API.
 */
package app.repository

suspend fun ProductDetailsRepository.getRelatedProducts(path: String) =
    apiInterface.getRelatedProducts(path, buildHeaders())
