/*
 * Requests the async dashboard at the given path through the home repository's API, with headers
 * built without arguments.
 */
package app.repository

class AsyncDashboardFetch(private val repository: HomeRepository, private val path: String) {
    suspend fun fetch() = repository.apiInterface.getAsyncDashboard(path, headers = repository.buildHeaders())
}
