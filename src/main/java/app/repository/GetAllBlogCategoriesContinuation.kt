/*
 * Fetches all blog categories at a path, with headers from buildHeaders().
 */
package app.repository

suspend fun CategoryRepository.getAllBlogCategories(path: String) =
    apiInterface.getAllBlogCategories(path, buildHeaders())
