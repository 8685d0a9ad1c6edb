/*
 * Fetches the product categories at the given path through the repository's api, with headers
 * built without a user id.
 */
package app.repository

class ProductCategoriesFetch(private val repository: ProductCategoryRepository, private val path: String) {
    suspend fun fetch() = repository.api.getAllCategories(path, headers = repository.buildHeaders())
}
