/*
 * Holds an endpoint, and on each execute calls getAsyncDashboard on it with headers the repository
 * builds at that moment.
 */
package app.repository

class DefaultErrorGetAsyncDashboardCoroutine(
    private val repository: DefaultErrorRepository,
    private val endpoint: String
) {
    suspend fun execute() = repository.apiInterface.getAsyncDashboard(
        endpoint,
        repository.buildHeaders()
    )
}
