/*
 * Fetches the product filter list for a path, using buildHeaders() headers.
 */
package app.repository

suspend fun ProductListRepository.getFilterList(path: String) =
    apiInterface.getFilterList(path, buildHeaders())
