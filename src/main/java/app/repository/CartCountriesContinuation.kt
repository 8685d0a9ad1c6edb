/*
 * Builds the repository's default request map first, then requests countries and states from the
 * endpoint.
 */
package app.repository

suspend fun getAllCountries(
    repository: CartRepository,
    endpoint: String,
): CountriesStatesResponse {
    val params = repository.buildRequestMap()
    return repository.apiInterface.getAllCountries(endpoint, params)
}
