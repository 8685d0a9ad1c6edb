/*
 * Fetches custom-page blog categories for a path, passing headers from buildHeaders().
 */
package app.repository

suspend fun CustomPageRepository.getAllBlogCategories(
    path: String,
) = apiInterface.getCustomPageBlogCategories(path, buildHeaders())
