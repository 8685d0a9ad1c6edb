/*
 * Calls getAllCountries on execute with headers built without any auth token or body.
 */
package app.repository

class ProfileGetAllCountriesCoroutine(
    private val repository: ProfileRepository,
    private val endpoint: String
) {
    suspend fun execute() = repository.apiInterface.getAllCountries(
        endpoint,
        repository.buildHeaders()
    )
}
