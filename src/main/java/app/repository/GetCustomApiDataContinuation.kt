/*
 * Requests custom API data at a path, with headers from buildHeaders().
 */
package app.repository

suspend fun WebviewRepository.getCustomApiData(path: String) =
    apiInterface.getCustomApiData(path, buildHeaders())
