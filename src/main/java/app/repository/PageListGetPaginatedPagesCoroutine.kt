/*
 * Holds an endpoint and a params map, and on execute passes both to getPaginatedPages along with
 * headers the repository builds without a token.
 */
package app.repository

import java.util.HashMap

class PageListGetPaginatedPagesCoroutine(
    private val repository: PageListRepository,
    private val endpoint: String,
    private val params: HashMap<String, Any>
) {
    suspend fun execute() = repository.apiInterface.getPaginatedPages(
        endpoint,
        repository.buildHeaders(),
        params
    )
}
