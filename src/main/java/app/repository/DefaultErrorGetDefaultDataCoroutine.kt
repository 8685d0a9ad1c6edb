/*
 * Holds an endpoint, and on each execute calls getDefaultData on it with headers the repository
 * builds at that moment.
 */
package app.repository

class DefaultErrorGetDefaultDataCoroutine(
    private val repository: DefaultErrorRepository,
    private val endpoint: String
) {
    suspend fun execute() = repository.apiInterface.getDefaultData(
        endpoint,
        repository.buildHeaders()
    )
}
