/*
 * On execute, passes the stored body to fetchApps with headers from MyAppsRepository's companion
 * buildHeaders.
 */
package app.repository

import java.util.HashMap

class MyAppsFetchCoroutine(
    private val repository: MyAppsRepository,
    private val body: HashMap<String, Any>
) {
    /**
     * As a suspend function, execute must be called from a coroutine or another suspend function.
     */
    suspend fun execute() = repository.api.fetchApps(
        MyAppsRepository.buildHeaders(repository),
        body
    )
}
