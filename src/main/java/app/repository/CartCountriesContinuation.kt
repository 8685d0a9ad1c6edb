package app.repository

suspend fun CartCountriesContinuation_getAllCountries(
    `$this`: CartRepository,
    endpoint: String,
): CountriesStatesResponse {
    val params = `$this`.buildRequestMap()
    // The endpoint comes from the caller; this function adds only the params map.
    return `$this`.apiInterface.getAllCountries(endpoint, params)
}
