/*
 * Requests the custom page list at a path, with buildHeaders() headers attached.
 */
package app.repository

suspend fun CategoryRepository.getCustomPageList(path: String) =
    apiInterface.getCustomPageList(path, buildHeaders())
