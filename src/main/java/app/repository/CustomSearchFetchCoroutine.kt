/*
 * Holds an endpoint and query map, and on each execute calls fetchCustomSearchData through the
 * repository's ApiInterface with headers built fresh by the repository.
 */
package app.repository

import java.util.HashMap

class CustomSearchFetchCoroutine(
    private val repository: CustomSearchRepository,
    private val endpoint: String,
    private val query: HashMap<String, Any>
) {
    suspend fun execute() = repository.apiInterface.fetchCustomSearchData(
        endpoint,
        repository.buildHeaders(),
        query
    )
}
