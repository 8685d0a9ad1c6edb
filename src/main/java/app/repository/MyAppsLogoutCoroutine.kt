/*
 * Calls logout on execute and sends only the headers from MyAppsRepository's companion builder.
 */
package app.repository

class MyAppsLogoutCoroutine(
    private val repository: MyAppsRepository
) {
    suspend fun execute() = repository.api.logout(
        MyAppsRepository.buildHeaders(repository)
    )
}
